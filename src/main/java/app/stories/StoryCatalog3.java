/*
 * Holds one integer kind, fixed at construction, and returns a starting value chosen by that kind.
 * For one kind, it builds the full catalog of 84 reading stories. a() switches on kind. Most
 * branches wrap Boolean.FALSE, null, an empty string or y_2.i with b_2.q, some return a new
 * d0_2(0), and kind 23 calls buildCatalog. buildCatalog writes 17 stories inline: 14 with English
 * text and 3 Turkish counterparts of the first three. Each pairs story-language sentences with
 * Persian renderings and has five vocabulary entries and two Persian multiple-choice questions. It
 * then fills the other 67 slots from ExtraStories and passes the array to q_2.Q. kind is the only
 * state, so every catalog request rebuilds the inline stories from scratch.
 */
package app.stories;

import b4.m_2;
import b4.p_2;
import app.util2.q_2;
import app.util2.y_2;
import com.alrerio.app.domain.AlrerioStory;
import com.alrerio.app.domain.AlrerioStoryPart;
import com.alrerio.app.domain.AlrerioStoryQuestion;
import com.alrerio.app.domain.AlrerioStoryWord;
import L.b_2;
import L.d0_2;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every answer a() gives depends only on kind, because the class keeps no other state. Two
 * instances built with the same kind therefore take the same branch. Each call runs the switch
 * again rather than reusing an earlier result.
 */
public final class StoryCatalog3 implements p4.a_2 {
   /**
    * Assigned once in the constructor and never changed afterwards. Any int is accepted. Values
    * without a matching case, such as -1 or 29, reach the default branch of a() instead of
    * failing.
    */
   public final int kind;

   /**
    * Performs no range check. A negative or very large kind is stored as given and only has an
    * effect when a() later switches on it.
    */
   public StoryCatalog3(int kind) {
      this.kind = kind;
   }

   /**
    * Works in three phases. It constructs slots 0 to 13 from English text and slots 14 to 16 from
    * Turkish text, then takes slots 17 to 83 from ExtraStories. Finally it passes the whole array
    * to q_2.Q. Only kind 23 in a() calls it, and nothing is cached, so every such call allocates
    * new part, word, question and story objects for the 17 inline stories. The slot a story is
    * written to fixes its position in the array handed to q_2.Q.
    */
   private final Object buildCatalog() {
      // Each part takes the story-language sentence first and its Persian rendering second. The
      // parts stay in array order, so reordering the array entries reorders the narrative passed
      // to the story. This story has six parts, three more than the second int argument of 3 given
      // to its constructor below.
      List<AlrerioStoryPart> cupParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Nora orders tea in a small café.",
               "نورا در یک کافه کوچک چای سفارش می‌دهد."
            ),
            new AlrerioStoryPart(
               "The barista gives her a cup with the name “Mila” on it.",
               "باریستا فنجانی به او می‌دهد که روی آن نام «میلا» نوشته شده است."
            ),
            new AlrerioStoryPart(
               "Nora says it is not her name, but she sees the number 7 under the cup.",
               "نورا می‌گوید این اسم او نیست، اما زیر فنجان عدد ۷ را می‌بیند."
            ),
            new AlrerioStoryPart(
               "At table 7, a woman is looking for her missing scarf.",
               "کنار میز ۷ زنی نشسته که دنبال شال گمشده‌اش می‌گردد."
            ),
            new AlrerioStoryPart(
               "Nora finds the scarf under her own chair and gives it to the woman.",
               "نورا شال را زیر صندلی خودش پیدا می‌کند و آن را به زن می‌دهد."
            ),
            new AlrerioStoryPart(
               "The woman laughs and says, “I’m Mila. Maybe this cup wanted us to meet.”",
               "زن می‌خندد و می‌گوید: «من میلا هستم؛ فکر کنم این فنجان باید ما را به هم می‌رساند.»"
            )
         }
      );
      // Vocabulary entries pair a word in the story's language with its Persian gloss. Every
      // inline story in this method supplies exactly five. Some words recur across stories as
      // separate objects with identical strings: laugh, bakery, key, owner and route.
      List<AlrerioStoryWord> cupWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("cup", "فنجان"),
            new AlrerioStoryWord("name", "نام"),
            new AlrerioStoryWord("scarf", "شال"),
            new AlrerioStoryWord("barista", "باریستا"),
            new AlrerioStoryWord("laugh", "خندیدن")
         }
      );
      // Each question takes a Persian prompt, a list of three Persian options passed through
      // q_2.Q, and the correct answer. In every question in this method, the answer repeats the
      // first option word for word. Changing one string without the other leaves the answer
      // matching none of the options.
      AlrerioStoryQuestion[] cupQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "روی فنجان چه نامی نوشته شده بود؟",
            q_2.Q(new String[]{"میلا", "نورا", "سارا"}),
            "میلا"
         ),
         new AlrerioStoryQuestion(
            "نورا شال را کجا پیدا کرد؟",
            q_2.Q(new String[]{"زیر صندلی خودش", "کنار در", "داخل کیف"}),
            "زیر صندلی خودش"
         )
      };
      // Arguments are, in order: id, language code, Persian title, title in the story language,
      // level code, a Persian category label, a Persian one-line summary, the parts, a second
      // Persian label, two ints, a boolean, the words and the questions. The id's en prefix agrees
      // with the language argument. The questions array reaches the constructor only through
      // q_2.Q.
      AlrerioStory cupStory = new AlrerioStory(
         "en-creative-cup-knew-name",
         "en",
         "فنجانی که اسمش را می‌دانست",
         "The Cup That Knew Her Name",
         "A1",
         "روزمره",
         "یک فنجان اشتباهی، شالی گمشده و آشنایی‌ای که قرار نبود اتفاق بیفتد.",
         cupParts,
         "اتفاق‌های کوچک",
         1,
         3,
         true,
         cupWords,
         q_2.Q(cupQuestions)
      );
      // Sized for exactly 84 stories: 17 built in this method (slots 0 to 16) plus 67 from
      // ExtraStories (slots 17 to 83). Adding a story means raising this size and assigning the
      // new slot. A slot that is never assigned stays null in the array handed to q_2.Q.
      AlrerioStory[] stories = new AlrerioStory[84];
      // The cup story takes slot 0, so it comes first in the array. The ticket story below is
      // written straight into slot 1 without a local variable. Assigning through a variable or
      // directly gives the same array.
      stories[0] = cupStory;
      // Follows the same six-part layout as the cup story, with each English sentence followed by
      // its Persian version.
      List<AlrerioStoryPart> ticketParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Leo buys a bus ticket and sees a gold star in one corner.",
               "لئو بلیت اتوبوس می‌خرد و روی گوشه آن یک ستاره طلایی می‌بیند."
            ),
            new AlrerioStoryPart(
               "He thinks the star is only decoration.",
               "فکر می‌کند ستاره فقط یک تزئین است."
            ),
            new AlrerioStoryPart(
               "The driver says star tickets are for today’s final stop.",
               "راننده می‌گوید بلیت‌های ستاره‌دار برای ایستگاه آخرِ امروز هستند."
            ),
            new AlrerioStoryPart(
               "The bus leaves the usual route and climbs a road above the city.",
               "اتوبوس از مسیر معمول خارج می‌شود و از یک جاده بالای شهر بالا می‌رود."
            ),
            new AlrerioStoryPart(
               "At the last stop, people are gathering for a festival of lights.",
               "در ایستگاه آخر، مردم برای جشنواره چراغ‌ها جمع شده‌اند."
            ),
            new AlrerioStoryPart(
               "Leo learns that the best part of his trip was the part he never planned.",
               "لئو می‌فهمد بهترین بخش سفرش چیزی بود که اصلاً برنامه‌ریزی نکرده بود."
            )
         }
      );
      // route appears here and again in the train story as two separate word objects carrying
      // identical English and Persian strings.
      List<AlrerioStoryWord> ticketWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("ticket", "بلیت"),
            new AlrerioStoryWord("star", "ستاره"),
            new AlrerioStoryWord("route", "مسیر"),
            new AlrerioStoryWord("viewpoint", "نقطه دید"),
            new AlrerioStoryWord("festival", "جشنواره")
         }
      );
      // Longer Persian option strings are built the same way as short ones. Only the first string
      // of each list equals the question's third argument.
      AlrerioStoryQuestion[] ticketQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "ستاره روی بلیت چه معنایی داشت؟",
            q_2.Q(
               new String[]{"بلیت برای ایستگاه آخر بود", "بلیت رایگان بود", "اتوبوس خراب بود"}
            ),
            "بلیت برای ایستگاه آخر بود"
         ),
         new AlrerioStoryQuestion(
            "در ایستگاه آخر چه خبر بود؟",
            q_2.Q(
               new String[]{"جشنواره چراغ‌ها", "بازار کتاب", "مسابقه فوتبال"}
            ),
            "جشنواره چراغ‌ها"
         )
      };
      // Passes 1, 3 and false. cupStory has the same level code and the same ints but passes true,
      // so within level A1 the boolean is not determined by the level code.
      stories[1] = new AlrerioStory(
         "en-creative-ticket-star",
         "en",
         "بلیت ستاره‌دار",
         "The Ticket with a Star",
         "A1",
         "سفر",
         "یک علامت کوچک روی بلیت، مسافری را به منظره‌ای می‌رساند که در برنامه‌اش نبود.",
         ticketParts,
         "راه‌های غیرمنتظره",
         1,
         3,
         false,
         ticketWords,
         q_2.Q(ticketQuestions)
      );
      // Six parts again, keeping the rule seen in every inline story that the part count exceeds
      // the second int argument by three (here 6 = 3 + 3).
      List<AlrerioStoryPart> umbrellaParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "It is a rainy morning, and three people enter a bakery with identical blue umbrellas.",
               "صبح بارانی است و سه نفر با چترهای آبی یکسان وارد نانوایی می‌شوند."
            ),
            new AlrerioStoryPart(
               "When they leave, each person takes someone else’s umbrella.",
               "هنگام بیرون رفتن، هرکدام چتر دیگری را برمی‌دارد."
            ),
            new AlrerioStoryPart(
               "At first, nobody notices.",
               "اول کسی متوجه نمی‌شود."
            ),
            new AlrerioStoryPart(
               "At the bus stop, one umbrella opens and a funny label hangs from inside it.",
               "در ایستگاه اتوبوس، یکی از چترها باز می‌شود و یک برچسب بامزه از داخلش آویزان است."
            ),
            new AlrerioStoryPart(
               "The three people see the label and understand that the umbrellas are mixed up.",
               "سه نفر با دیدن برچسب می‌فهمند چترها جابه‌جا شده‌اند."
            ),
            new AlrerioStoryPart(
               "They laugh in the rain and this time write their names on the handles.",
               "آن‌ها زیر باران می‌خندند و این‌بار اسمشان را روی دسته چتر می‌نویسند."
            )
         }
      );
      // Shares laugh with the cup story and bakery with the last-loaf story. Each is its own
      // object with the same text on both sides.
      List<AlrerioStoryWord> umbrellaWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("umbrella", "چتر"),
            new AlrerioStoryWord("rain", "باران"),
            new AlrerioStoryWord("mistake", "اشتباه"),
            new AlrerioStoryWord("laugh", "خندیدن"),
            new AlrerioStoryWord("bakery", "نانوایی")
         }
      );
      // Both prompts are Persian even though the story text is English. This holds for every
      // question in the method, including those of the three Turkish stories.
      AlrerioStoryQuestion[] umbrellaQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "چرا چترها جابه‌جا شدند؟",
            q_2.Q(
               new String[]{"همه شبیه هم بودند", "باد آن‌ها را برد", "فروشنده عوضشان کرد"}
            ),
            "همه شبیه هم بودند"
         ),
         new AlrerioStoryQuestion(
            "در پایان چه کردند؟",
            q_2.Q(
               new String[]{"اسمشان را روی چتر نوشتند", "چترها را دور انداختند", "به خانه برگشتند"}
            ),
            "اسمشان را روی چتر نوشتند"
         )
      };
      // Uses the same level code, ints and boolean as the ticket story (A1, 1, 3, false). Only its
      // texts and labels differ.
      AlrerioStory umbrellaStory = new AlrerioStory(
         "en-creative-blue-umbrella",
         "en",
         "رژه چترهای آبی",
         "The Blue Umbrella Parade",
         "A1",
         "کمدی",
         "سه چتر شبیه هم در یک روز بارانی باعث یک اشتباه خنده‌دار می‌شوند.",
         umbrellaParts,
         "اشتباه‌های دوست‌داشتنی",
         1,
         3,
         false,
         umbrellaWords,
         q_2.Q(umbrellaQuestions)
      );
      // Slot 2 completes the English A1 group. The Turkish stories in slots 14 to 16 later mirror
      // this group in the same order.
      stories[2] = umbrellaStory;
      // Seven parts, one more than the A1 stories, in line with the second int argument of 4
      // passed to this story's constructor.
      List<AlrerioStoryPart> windowParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Every night, Maya sees four lit windows in the building across from her kitchen.",
               "مایا هر شب از آشپزخانه‌اش چهار پنجره روشن در ساختمان روبه‌رو می‌بیند."
            ),
            new AlrerioStoryPart(
               "The fourth window always stays on late, and she has become used to it.",
               "پنجره چهارم همیشه تا دیر وقت روشن است و او به حضورش عادت کرده است."
            ),
            new AlrerioStoryPart(
               "One evening, that window remains dark.",
               "یک شب آن پنجره تاریک می‌ماند."
            ),
            new AlrerioStoryPart(
               "Maya remembers the old man she has seen in the elevator and decides to take him some soup.",
               "مایا یاد پیرمردی می‌افتد که چند بار در آسانسور دیده بود و تصمیم می‌گیرد برایش سوپ ببرد."
            ),
            new AlrerioStoryPart(
               "He has a cold and is surprised to see her.",
               "پیرمرد سرما خورده و از دیدن او شگفت‌زده می‌شود."
            ),
            new AlrerioStoryPart(
               "The next day, the window is bright again, and a small note is taped to the glass.",
               "فردای آن روز چراغ پنجره دوباره روشن است و یک یادداشت کوچک روی شیشه دیده می‌شود."
            ),
            new AlrerioStoryPart(
               "It says, “Some lights do not need electricity.”",
               "روی یادداشت نوشته: «بعضی چراغ‌ها با برق روشن نمی‌شوند.»"
            )
         }
      );
      // owner appears here and again in the loaf and memory stories. Each occurrence is a separate
      // entry with the same Persian gloss.
      List<AlrerioStoryWord> windowWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("window", "پنجره"),
            new AlrerioStoryWord("light", "نور"),
            new AlrerioStoryWord("soup", "سوپ"),
            new AlrerioStoryWord("note", "یادداشت"),
            new AlrerioStoryWord("owner", "صاحب")
         }
      );
      // As in every question here, the correct answer comes first in each three-option list and is
      // repeated as the third argument.
      AlrerioStoryQuestion[] windowQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "چرا مایا نگران شد؟",
            q_2.Q(
               new String[]{"پنجره چهارم تاریک بود", "برق شهر رفت", "آسانسور خراب شد"}
            ),
            "پنجره چهارم تاریک بود"
         ),
         new AlrerioStoryQuestion(
            "یادداشت چه مفهومی داشت؟",
            q_2.Q(
               new String[]{"مهربانی هم می‌تواند روشنایی باشد", "برق گران شده است", "پنجره باید تعمیر شود"}
            ),
            "مهربانی هم می‌تواند روشنایی باشد"
         )
      };
      // Level A2 goes with second int 4, one step above A1's 3. The boolean is true here, making
      // this the only A2 story in the method to pass true.
      AlrerioStory windowStory = new AlrerioStory(
         "en-creative-window-four",
         "en",
         "چراغ پنجره چهارم",
         "The Light in the Fourth Window",
         "A2",
         "احساسی",
         "خاموش شدن یک چراغ همیشگی، همسایه‌ای را وادار می‌کند بالاخره در بزند.",
         windowParts,
         "پنجره‌های روبه‌رو",
         1,
         4,
         true,
         windowWords,
         q_2.Q(windowQuestions)
      );
      // Slot 3 opens the A2 run, which continues through slots 4, 5 and 6.
      stories[3] = windowStory;
      // The numbers inside these sentences, such as the locker number and clock times, are plain
      // story text. No code shown here reads or parses them.
      List<AlrerioStoryPart> lockerParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Sam finds a small key marked 17 at the station.",
               "سام در ایستگاه یک کلید کوچک با شماره ۱۷ پیدا می‌کند."
            ),
            new AlrerioStoryPart(
               "He opens locker 17 and finds only an old photograph inside.",
               "او کمد شماره ۱۷ را باز می‌کند و داخل آن فقط یک عکس قدیمی است."
            ),
            new AlrerioStoryPart(
               "The photo shows the same platform, but the large clock on the wall reads 5:40.",
               "عکس همان سکو را نشان می‌دهد، اما ساعت بزرگ روی دیوار در عکس ۵:۴۰ را نشان می‌دهد."
            ),
            new AlrerioStoryPart(
               "Sam checks the real clock; it is 5:38.",
               "سام به ساعت واقعی نگاه می‌کند؛ ۵:۳۸ است."
            ),
            new AlrerioStoryPart(
               "Two minutes later, a boy runs toward the locker and asks if anyone has found his grandfather’s photo.",
               "دو دقیقه بعد پسربچه‌ای به سمت کمد می‌دود و می‌پرسد آیا عکس پدربزرگش پیدا شده است."
            ),
            new AlrerioStoryPart(
               "Sam returns the picture and learns that the boy’s grandfather took a photo on that platform every year at exactly 5:40.",
               "سام عکس را تحویل می‌دهد و می‌فهمد پدربزرگِ پسر هر سال دقیقاً ساعت ۵:۴۰ در همان سکو عکس می‌گرفته است."
            ),
            new AlrerioStoryPart(
               "The key was not hiding a secret; it was helping a memory find its owner.",
               "کلید برای راز نبود؛ برای رساندن یک خاطره به صاحبش بود."
            )
         }
      );
      // Persian glosses may be several words long, as the locker entry shows. The constructor call
      // gives no sign of a length limit on either side.
      List<AlrerioStoryWord> lockerWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("locker", "کمد امانات"),
            new AlrerioStoryWord("photo", "عکس"),
            new AlrerioStoryWord("platform", "سکو"),
            new AlrerioStoryWord("clock", "ساعت"),
            new AlrerioStoryWord("key", "کلید")
         }
      );
      // The second question's options are spread over several lines only for layout. The list
      // still holds exactly three strings, with the answer first.
      AlrerioStoryQuestion[] lockerQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "داخل کمد شماره ۱۷ چه بود؟",
            q_2.Q(new String[]{"یک عکس قدیمی", "یک کیف پول", "یک نامه"}),
            "یک عکس قدیمی"
         ),
         new AlrerioStoryQuestion(
            "عدد ۵:۴۰ چه اهمیتی داشت؟",
            q_2.Q(
               new String[]{
                  "زمان عکس سالانه پدربزرگ بود",
                  "زمان حرکت قطار بود",
                  "ساعت بسته شدن ایستگاه بود"
               }
            ),
            "زمان عکس سالانه پدربزرگ بود"
         )
      };
      // Passes A2, 1, 4 and false, the same values as the rooftop and loaf stories that follow it.
      AlrerioStory lockerStory = new AlrerioStory(
         "en-creative-locker-seventeen",
         "en",
         "کمد شماره ۱۷",
         "Locker 17",
         "A2",
         "معمایی",
         "عکسی قدیمی در ایستگاه، زمان حال را دقیق‌تر از چیزی که باید نشان می‌دهد.",
         lockerParts,
         "رازهای ایستگاه",
         1,
         4,
         false,
         lockerWords,
         q_2.Q(lockerQuestions)
      );
      // Slot 4, the second A2 story.
      stories[4] = lockerStory;
      // Seven parts, matching second int 4 by the same plus-three relation as the other A2
      // stories.
      List<AlrerioStoryPart> rooftopParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Leila finds a flat green key inside an old library book.",
               "لیلا داخل یک کتاب قدیمی کتابخانه کلیدی تخت و سبز پیدا می‌کند."
            ),
            new AlrerioStoryPart(
               "A note beside it says, “One floor above the last floor.”",
               "روی کاغذ کنار کلید نوشته شده: «یک طبقه بالاتر از آخرین طبقه.»"
            ),
            new AlrerioStoryPart(
               "She and her friend climb the emergency stairs and find a small door on the roof.",
               "او و دوستش از پله اضطراری بالا می‌روند و دری کوچک روی پشت‌بام پیدا می‌کنند."
            ),
            new AlrerioStoryPart(
               "Behind it is a hidden garden full of plants and handmade pots.",
               "پشت در، باغی پر از گیاه و گلدان‌های دست‌ساز پنهان شده است."
            ),
            new AlrerioStoryPart(
               "That evening, a strong wind begins, and several pots are in danger of falling.",
               "همان عصر باد شدیدی شروع می‌شود و چند گلدان در خطر افتادن هستند."
            ),
            new AlrerioStoryPart(
               "The two friends find rope and boxes and secure the plants.",
               "دو دوست طناب و جعبه پیدا می‌کنند و گلدان‌ها را محکم می‌کنند."
            ),
            new AlrerioStoryPart(
               "The next day, the librarian explains that the garden was a student project years ago, and now someone is caring for it again.",
               "روز بعد، کتابدار توضیح می‌دهد این باغ سال‌ها پیش پروژه دانش‌آموزان بوده و حالا دوباره کسی از آن مراقبت می‌کند."
            )
         }
      );
      // key appears here, in the locker story and in the hotel story. seed appears here and again
      // in the map story.
      List<AlrerioStoryWord> rooftopWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("rooftop", "پشت‌بام"),
            new AlrerioStoryWord("garden", "باغ"),
            new AlrerioStoryWord("storm", "طوفان"),
            new AlrerioStoryWord("seed", "بذر"),
            new AlrerioStoryWord("key", "کلید")
         }
      );
      // Two questions with three options each, the answer listed first, in keeping with every
      // story in the method.
      AlrerioStoryQuestion[] rooftopQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "کلید سبز کجا پیدا شد؟",
            q_2.Q(
               new String[]{"داخل کتاب قدیمی", "روی پشت‌بام", "داخل آسانسور"}
            ),
            "داخل کتاب قدیمی"
         ),
         new AlrerioStoryQuestion(
            "دو دوست هنگام باد چه کردند؟",
            q_2.Q(
               new String[]{"گلدان‌ها را محکم کردند", "از ساختمان خارج شدند", "باغ را قفل کردند"}
            ),
            "گلدان‌ها را محکم کردند"
         )
      };
      // The A2 values 1, 4 and false repeat those of the locker story. Only the id, texts and
      // labels set this story apart.
      AlrerioStory rooftopStory = new AlrerioStory(
         "en-creative-rooftop-garden",
         "en",
         "باغ بالای پشت‌بام",
         "The Garden Above the Roof",
         "A2",
         "ماجراجویی",
         "یک کلید لای کتاب قدیمی، دو دوست را به باغی می‌رساند که کسی از آن خبر ندارد.",
         rooftopParts,
         "راه‌های سبز",
         1,
         4,
         false,
         rooftopWords,
         q_2.Q(rooftopQuestions)
      );
      // Slot 5, the third A2 story.
      stories[5] = rooftopStory;
      // Seven parts again. Each Persian rendering sits beside its English sentence, so the pairs
      // cannot drift apart when parts are reordered.
      List<AlrerioStoryPart> loafParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Near closing time, only one fresh loaf remains in the bakery.",
               "نزدیک غروب فقط یک قرص نان تازه در نانوایی مانده است."
            ),
            new AlrerioStoryPart(
               "Ava and an older man reach for it at almost the same moment.",
               "آوا و مردی مسن تقریباً هم‌زمان دستشان را به سمت آن می‌برند."
            ),
            new AlrerioStoryPart(
               "They both feel awkward and pull their hands back.",
               "هر دو یک لحظه خجالت‌زده می‌شوند و دستشان را عقب می‌کشند."
            ),
            new AlrerioStoryPart(
               "The old baker suggests cutting the loaf in half, but then he has a better idea.",
               "نانوای پیر پیشنهاد می‌دهد نان را نصف کنند، اما بعد یک پیشنهاد بهتر دارد."
            ),
            new AlrerioStoryPart(
               "He brings out a small piece of dough and teaches them to make two small loaves.",
               "او خمیر کوچکی می‌آورد و به آن‌ها یاد می‌دهد دو نان کوچک درست کنند."
            ),
            new AlrerioStoryPart(
               "Ava learns that the man wants the bread for his sick wife.",
               "آوا متوجه می‌شود مرد می‌خواهد نان را برای همسر بیمارش ببرد."
            ),
            new AlrerioStoryPart(
               "They leave with two warm loaves, and Ava saves the recipe on her phone.",
               "آن‌ها با دو نان تازه از نانوایی بیرون می‌آیند و آوا دستور پخت را هم در گوشی‌اش ذخیره می‌کند."
            )
         }
      );
      // bakery repeats from the umbrella story and owner from the window story, each as a fresh
      // entry.
      List<AlrerioStoryWord> loafWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("bread", "نان"),
            new AlrerioStoryWord("bakery", "نانوایی"),
            new AlrerioStoryWord("recipe", "دستور پخت"),
            new AlrerioStoryWord("share", "تقسیم کردن"),
            new AlrerioStoryWord("owner", "صاحب")
         }
      );
      // The first question builds its option list on one line and the second across several. The
      // layout has no effect on the lists passed to the constructor.
      AlrerioStoryQuestion[] loafQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "چرا مرد مسن نان می‌خواست؟",
            q_2.Q(new String[]{"برای همسر بیمارش", "برای مهمانی", "برای فروش"}),
            "برای همسر بیمارش"
         ),
         new AlrerioStoryQuestion(
            "راه‌حل نانوا چه بود؟",
            q_2.Q(
               new String[]{"دو نان کوچک پختند", "نان را قرعه‌کشی کردند", "نانوایی را بست"}
            ),
            "دو نان کوچک پختند"
         )
      };
      // The last A2 story, with level, ints and boolean identical to the locker and rooftop
      // stories.
      AlrerioStory loafStory = new AlrerioStory(
         "en-creative-last-loaf",
         "en",
         "آخرین قرص نان",
         "The Last Loaf",
         "A2",
         "روزمره",
         "آخرین نان نانوایی به‌جای دعوا، شروع یک همکاری کوچک می‌شود.",
         loafParts,
         "طعم مهربانی",
         1,
         4,
         false,
         loafWords,
         q_2.Q(loafQuestions)
      );
      // Slot 6 closes the A2 group. Slot 7 starts the B1 group.
      stories[6] = loafStory;
      // Eight parts, matching the second int of 5 passed below (5 + 3 = 8).
      List<AlrerioStoryPart> trainParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Mina boards the last night train and notices that the destination display shows only a white line instead of a city name.",
               "مینا سوار آخرین قطار شب می‌شود و متوجه می‌شود نمایشگر مقصد به‌جای نام شهر فقط یک خط سفید نشان می‌دهد."
            ),
            new AlrerioStoryPart(
               "Passengers assume the system is broken, but even the conductor does not know why the route is missing.",
               "مسافران فکر می‌کنند سیستم خراب است، اما مأمور قطار هم نمی‌داند چرا مسیر روی دستگاه دیده نمی‌شود."
            ),
            new AlrerioStoryPart(
               "After half an hour, the train leaves the main line and stops at a very small station.",
               "پس از نیم ساعت، قطار از خط اصلی خارج می‌شود و در ایستگاهی بسیار کوچک توقف می‌کند."
            ),
            new AlrerioStoryPart(
               "There are no signs or ticket machines on the platform, only a lit lantern beside a wooden bench.",
               "روی سکو هیچ تابلو یا دستگاه بلیت‌فروشی نیست؛ فقط یک فانوس روشن کنار نیمکتی چوبی دیده می‌شود."
            ),
            new AlrerioStoryPart(
               "An elderly woman steps out of the last carriage and says the station has been closed for years, but tonight she must deliver a package to an old workshop.",
               "پیرزنی از واگن آخر پیاده می‌شود و می‌گوید این ایستگاه سال‌هاست بسته است، اما امشب باید بسته‌ای را به یک کارگاه قدیمی برساند."
            ),
            new AlrerioStoryPart(
               "Mina and two other passengers go with her and discover that the package contains tools for repairing the station clocks.",
               "مینا و دو مسافر دیگر برای کمک همراهش می‌شوند و می‌فهمند بسته شامل ابزار تعمیر ساعت‌های ایستگاه است."
            ),
            new AlrerioStoryPart(
               "A few minutes later, the old platform clock starts running again, and at the same moment the train display shows its real destination.",
               "چند دقیقه بعد ساعت قدیمی سکو دوباره شروع به کار می‌کند و هم‌زمان نمایشگر قطار مقصد واقعی را نشان می‌دهد."
            ),
            new AlrerioStoryPart(
               "Mina cannot decide whether the detour was an accident, but she now knows the name of a station that appears on no map.",
               "مینا نمی‌فهمد تغییر مسیر اتفاقی بود یا نه، اما حالا اسم ایستگاهی را می‌داند که روی هیچ نقشه‌ای نیست."
            )
         }
      );
      // train, station, route, lantern and workshop. route repeats from the ticket story and
      // workshop from the clock story that follows.
      List<AlrerioStoryWord> trainWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("train", "قطار"),
            new AlrerioStoryWord("station", "ایستگاه"),
            new AlrerioStoryWord("route", "مسیر"),
            new AlrerioStoryWord("lantern", "فانوس"),
            new AlrerioStoryWord("workshop", "کارگاه")
         }
      );
      // The answers are again the first option strings, repeated verbatim as the third argument.
      AlrerioStoryQuestion[] trainQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "در بسته چه بود؟",
            q_2.Q(
               new String[]{"ابزار تعمیر ساعت‌ها", "طلا", "نامه‌های قدیمی"}
            ),
            "ابزار تعمیر ساعت‌ها"
         ),
         new AlrerioStoryQuestion(
            "بعد از راه افتادن ساعت چه اتفاقی افتاد؟",
            q_2.Q(
               new String[]{"مقصد واقعی روی نمایشگر ظاهر شد", "قطار خاموش شد", "ایستگاه شلوغ شد"}
            ),
            "مقصد واقعی روی نمایشگر ظاهر شد"
         )
      };
      // B1 pairs with second int 5. This story and voiceStory are the B1 entries passing true,
      // while clockStory and hotelStory pass false.
      AlrerioStory trainStory = new AlrerioStory(
         "en-creative-no-final-stop",
         "en",
         "قطاری که مقصد آخر نداشت",
         "The Train with No Final Stop",
         "B1",
         "سفر",
         "نمایشگر خالی یک قطار شبانه، مسافران را به ایستگاهی می‌برد که روی برنامه نیست.",
         trainParts,
         "خط شب",
         1,
         5,
         true,
         trainWords,
         q_2.Q(trainQuestions)
      );
      // Slot 7, the first of four B1 stories in slots 7 to 10.
      stories[7] = trainStory;
      // Eight parts, in line with second int 5. The quoted note inside one sentence uses
      // typographic quotes and a dash, which are ordinary characters in the string.
      List<AlrerioStoryPart> clockParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Liam inherits an old watch-repair shop from his uncle.",
               "لیام یک مغازه قدیمی تعمیر ساعت را از عمویش به ارث می‌برد."
            ),
            new AlrerioStoryPart(
               "From the first day, he notices that the large window clock stops at exactly 8:17 every evening, even after a complete repair.",
               "از روز اول متوجه می‌شود ساعت بزرگ ویترین هر شب دقیقاً در ۸:۱۷ متوقف می‌شود، حتی بعد از تعمیر کامل."
            ),
            new AlrerioStoryPart(
               "One night, he decides to stay in the shop and watch the moment it stops.",
               "یک شب تصمیم می‌گیرد در مغازه بماند و لحظه توقف را ببیند."
            ),
            new AlrerioStoryPart(
               "When the minute hand reaches 17, he hears a soft click behind the wall.",
               "وقتی عقربه دقیقه به ۱۷ می‌رسد، صدای آرامی از پشت دیوار شنیده می‌شود."
            ),
            new AlrerioStoryPart(
               "He moves the clock frame and discovers a narrow drawer he has never seen before.",
               "او قاب ساعت را کنار می‌زند و کشوی باریکی پیدا می‌کند که تا آن لحظه دیده نمی‌شد."
            ),
            new AlrerioStoryPart(
               "Inside is a notebook where his uncle recorded years of free repairs for people in the neighborhood.",
               "داخل کشو دفترچه‌ای است که عمویش سال‌ها تعمیرهای رایگان برای مردم محله را در آن ثبت کرده است."
            ),
            new AlrerioStoryPart(
               "The final page is blank except for one line: “8:17 — time for work that money cannot explain.”",
               "آخرین صفحه خالی است و بالای آن فقط نوشته شده: «۸:۱۷؛ زمانی برای کاری که پول دلیلش نیست.»"
            ),
            new AlrerioStoryPart(
               "The next day Liam does not repair the clock; instead, he writes the first new name on that page.",
               "روز بعد لیام ساعت را تعمیر نمی‌کند؛ به‌جای آن اولین نام را در صفحه جدید می‌نویسد."
            )
         }
      );
      // clock also appears in the locker story, and workshop in the train story. Each occurrence
      // builds its own entry.
      List<AlrerioStoryWord> clockWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("clock", "ساعت"),
            new AlrerioStoryWord("time", "زمان"),
            new AlrerioStoryWord("drawer", "کشو"),
            new AlrerioStoryWord("workshop", "کارگاه"),
            new AlrerioStoryWord("note", "یادداشت")
         }
      );
      // The first question's options fit on one line and the second's span several. Both lists
      // hold three strings with the answer first.
      AlrerioStoryQuestion[] clockQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "چه چیزی پشت ساعت پنهان بود؟",
            q_2.Q(new String[]{"یک کشوی باریک", "یک پنجره", "یک صندوق پول"}),
            "یک کشوی باریک"
         ),
         new AlrerioStoryQuestion(
            "دفترچه چه چیزی را ثبت کرده بود؟",
            q_2.Q(
               new String[]{"تعمیرهای رایگان عموی لیام", "قیمت ساعت‌ها", "ساعت ورود مشتریان"}
            ),
            "تعمیرهای رایگان عموی لیام"
         )
      };
      // The story-language title is just the time string that the Persian title also contains. Ids
      // remain distinct through their slug, and every inline id in this method differs from the
      // others.
      AlrerioStory clockStory = new AlrerioStory(
         "en-creative-clock-817",
         "en",
         "ساعت ۸:۱۷",
         "8:17",
         "B1",
         "معمایی",
         "ساعتی که هر روز در یک زمان می‌ایستد، صاحب جدید مغازه را به کشویی پنهان می‌رساند.",
         clockParts,
         "مغازه زمان",
         1,
         5,
         false,
         clockWords,
         q_2.Q(clockQuestions)
      );
      // Slot 8, the second B1 story.
      stories[8] = clockStory;
      // Eight parts once more for level B1. The first sentence mentions a SIM card only as story
      // text.
      List<AlrerioStoryPart> voiceParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Arian finds an old phone in a desk drawer; it has no SIM card and no internet connection.",
               "آرین یک گوشی قدیمی را در کشوی میز پیدا می‌کند؛ گوشی سیم‌کارت ندارد و به اینترنت هم وصل نیست."
            ),
            new AlrerioStoryPart(
               "Still, at nine in the evening, a new voice message appears on it.",
               "با این حال، ساعت ۹ شب یک پیام صوتی جدید روی آن ظاهر می‌شود."
            ),
            new AlrerioStoryPart(
               "The voice is Arian’s own, saying, “Tomorrow at four, don’t leave the bicycle beside the window.”",
               "صدا صدای خود آرین است، اما می‌گوید: «فردا ساعت چهار دوچرخه را کنار پنجره نگذار.»"
            ),
            new AlrerioStoryPart(
               "At first he thinks it is an old recording, but the message is dated tomorrow.",
               "آرین ابتدا فکر می‌کند یک فایل قدیمی است، ولی تاریخ پیام فرداست."
            ),
            new AlrerioStoryPart(
               "The next day, shortly before four, the sky suddenly darkens and a strong wind begins.",
               "روز بعد نزدیک ساعت چهار هوا ناگهان تیره می‌شود و باد شدیدی شروع می‌شود."
            ),
            new AlrerioStoryPart(
               "He moves the bicycle, and minutes later a large branch falls exactly beside the window.",
               "او دوچرخه را جابه‌جا می‌کند و چند دقیقه بعد شاخه بزرگی درست کنار پنجره سقوط می‌کند."
            ),
            new AlrerioStoryPart(
               "On the second night another message arrives: “This time, don’t protect only yourself; warn the neighbor downstairs too.”",
               "شب دوم پیام تازه‌ای می‌رسد: «این‌بار فقط خودت را نجات نده؛ به همسایه طبقه پایین هم خبر بده.»"
            ),
            new AlrerioStoryPart(
               "Arian realizes that the strangest part of knowing the future is not the future itself, but the responsibility that comes with it.",
               "آرین می‌فهمد عجیب‌ترین بخش پیام‌ها آینده نیست؛ مسئولیتی است که با دانستن آن پیدا می‌کند."
            )
         }
      );
      // window appears here after the window story's own entry and is built again as a separate
      // object.
      List<AlrerioStoryWord> voiceWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("voice", "صدا"),
            new AlrerioStoryWord("future", "آینده"),
            new AlrerioStoryWord("message", "پیام"),
            new AlrerioStoryWord("bicycle", "دوچرخه"),
            new AlrerioStoryWord("window", "پنجره")
         }
      );
      // Option lists split across lines for readability. Each still contains three Persian strings
      // with the correct one first.
      AlrerioStoryQuestion[] voiceQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "اولین پیام چه هشداری داد؟",
            q_2.Q(
               new String[]{"دوچرخه را کنار پنجره نگذار", "از خانه بیرون نرو", "گوشی را خاموش کن"}
            ),
            "دوچرخه را کنار پنجره نگذار"
         ),
         new AlrerioStoryQuestion(
            "آرین در پایان چه چیزی فهمید؟",
            q_2.Q(
               new String[]{
                  "دانستن آینده مسئولیت می‌آورد",
                  "گوشی خراب است",
                  "همسایه پیام‌ها را می‌فرستد"
               }
            ),
            "دانستن آینده مسئولیت می‌آورد"
         )
      };
      // Passes B1, 1, 5 and true. It is the second B1 story to carry true, after trainStory.
      AlrerioStory voiceStory = new AlrerioStory(
         "en-creative-tomorrow-voice",
         "en",
         "پیام صوتی فردا",
         "Tomorrow’s Voice Note",
         "B1",
         "علمی‌تخیلی",
         "گوشی خاموشی که از فردا پیام می‌فرستد، صاحبش را با یک انتخاب کوچک اما مهم روبه‌رو می‌کند.",
         voiceParts,
         "بیست‌وچهار ساعت جلوتر",
         1,
         5,
         true,
         voiceWords,
         q_2.Q(voiceQuestions)
      );
      // Slot 9, the third B1 story.
      stories[9] = voiceStory;
      // Eight parts. The figure for the group size in one sentence is narrative text and does not
      // feed any count in the code.
      List<AlrerioStoryPart> hotelParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Emma reaches the hotel after a long trip and receives the key to room 412.",
               "اِما بعد از یک سفر طولانی به هتل می‌رسد و کلید اتاق ۴۱۲ را می‌گیرد."
            ),
            new AlrerioStoryPart(
               "When she opens the door, she finds a man sitting on the bed, calmly eating pizza.",
               "وقتی در را باز می‌کند، مردی را می‌بیند که روی تخت نشسته و با خیال راحت پیتزا می‌خورد."
            ),
            new AlrerioStoryPart(
               "He also shows a key marked 412, and for a few seconds they simply stare at their keys.",
               "مرد هم کلید ۴۱۲ را نشان می‌دهد و هر دو برای چند ثانیه فقط به کلیدهایشان نگاه می‌کنند."
            ),
            new AlrerioStoryPart(
               "Reception apologizes: the system booked the room twice, and every other room is full.",
               "پذیرش عذرخواهی می‌کند؛ سیستم اتاق را دوبار رزرو کرده و همه اتاق‌های دیگر هم پر هستند."
            ),
            new AlrerioStoryPart(
               "The hotel offers them a small conference room with two sofas and sends dinner as an apology.",
               "هتل یک اتاق کنفرانس کوچک با دو مبل به آن‌ها پیشنهاد می‌دهد و برای عذرخواهی شام می‌فرستد."
            ),
            new AlrerioStoryPart(
               "When dinner arrives, however, they discover that the food was ordered for a group of twelve.",
               "اما وقتی شام می‌رسد، مشخص می‌شود غذا برای یک گروه ۱۲نفره سفارش داده شده است."
            ),
            new AlrerioStoryPart(
               "Emma and her temporary roommate carry the food into the hallway and invite the tired travelers on the floor.",
               "اِما و هم‌اتاقی موقت‌اش غذا را به راهرو می‌برند و مسافران خسته طبقه را دعوت می‌کنند."
            ),
            new AlrerioStoryPart(
               "One room-booking mistake becomes the strangest and busiest dinner of the entire trip.",
               "اشتباه یک اتاق، به عجیب‌ترین و شلوغ‌ترین شام سفر تبدیل می‌شود."
            )
         }
      );
      // key repeats from the locker and rooftop stories, and mistake repeats from the umbrella
      // story.
      List<AlrerioStoryWord> hotelWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("hotel", "هتل"),
            new AlrerioStoryWord("key", "کلید"),
            new AlrerioStoryWord("room", "اتاق"),
            new AlrerioStoryWord("dinner", "شام"),
            new AlrerioStoryWord("mistake", "اشتباه")
         }
      );
      // The second question's options are numeric phrases written with Persian digits. They are
      // compared, if at all, only as strings.
      AlrerioStoryQuestion[] hotelQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "مشکل اصلی رزرو چه بود؟",
            q_2.Q(
               new String[]{"اتاق ۴۱۲ دوبار رزرو شده بود", "کلید گم شده بود", "هتل بسته بود"}
            ),
            "اتاق ۴۱۲ دوبار رزرو شده بود"
         ),
         new AlrerioStoryQuestion(
            "غذای اشتباهی برای چند نفر بود؟",
            q_2.Q(new String[]{"۱۲ نفر", "۲ نفر", "۵ نفر"}),
            "۱۲ نفر"
         )
      };
      // Passes B1, 1, 5 and false. It closes the B1 run in slots 7 to 10.
      AlrerioStory hotelStory = new AlrerioStory(
         "en-creative-hotel-two-keys",
         "en",
         "دو کلید، یک اتاق",
         "Two Keys, One Room",
         "B1",
         "کمدی",
         "یک اشتباه رزرو، دو مسافر کاملاً متفاوت را مجبور می‌کند درباره یک اتاق به توافق برسند.",
         hotelParts,
         "هتل عجیب",
         1,
         5,
         false,
         hotelWords,
         q_2.Q(hotelQuestions)
      );
      // Slot 10. The next slot holds the only inline B2 story.
      stories[10] = hotelStory;
      // Nine parts, the only B2 story built inline. With second int 6, the count again equals that
      // int plus three.
      List<AlrerioStoryPart> mapParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "While sorting donated books, Raha finds a hand-drawn map between the pages of an old botany book.",
               "رها هنگام مرتب کردن کتاب‌های اهدایی، نقشه‌ای دست‌کشیده میان صفحات یک کتاب گیاه‌شناسی پیدا می‌کند."
            ),
            new AlrerioStoryPart(
               "The map begins at the library and follows outdated landmarks toward the edge of town; beside the final symbol someone has written, “Where winter stays green.”",
               "نقشه از کتابخانه شروع می‌شود و با نشانه‌هایی قدیمی به حاشیه شهر می‌رسد؛ کنار آخرین علامت نوشته شده: «جایی که زمستان هم سبز می‌ماند.»"
            ),
            new AlrerioStoryPart(
               "At first she assumes it belongs to an old game, but a stamp on the back comes from a gardening society that closed twenty years ago.",
               "او ابتدا تصور می‌کند نقشه بخشی از یک بازی قدیمی است، اما مُهر پشت کاغذ مربوط به انجمن باغبانی‌ای است که بیست سال پیش منحل شده است."
            ),
            new AlrerioStoryPart(
               "Raha follows the route and, behind an abandoned warehouse, discovers a glass greenhouse whose windows are mostly covered with boards.",
               "رها مسیر را دنبال می‌کند و پشت یک انبار متروک به گلخانه‌ای شیشه‌ای می‌رسد که بیشتر شیشه‌هایش با تخته پوشانده شده‌اند."
            ),
            new AlrerioStoryPart(
               "Inside are shelves of seed envelopes, weather notebooks, and letters written by former members of the society.",
               "داخل گلخانه قفسه‌هایی از پاکت‌های بذر، دفترچه‌های ثبت آب‌وهوا و نامه‌های اعضای قدیمی انجمن باقی مانده است."
            ),
            new AlrerioStoryPart(
               "The final notebook explains that the place was built to preserve local seeds so that lost plant varieties could one day be grown again.",
               "آخرین دفتر توضیح می‌دهد اینجا برای نگهداری بذرهای محلی ساخته شده بود تا اگر گونه‌ای در منطقه از بین رفت، بتوان آن را دوباره کشت کرد."
            ),
            new AlrerioStoryPart(
               "Instead of taking anything, Raha photographs the records and contacts the library and the city botanical garden.",
               "رها به‌جای بردن چیزی، از همه مدارک عکس می‌گیرد و با کتابخانه و باغ گیاه‌شناسی شهر تماس می‌گیرد."
            ),
            new AlrerioStoryPart(
               "A few weeks later, volunteers reopen the greenhouse and the first preserved seeds return to the soil.",
               "چند هفته بعد گلخانه با کمک داوطلب‌ها باز می‌شود و نخستین بذرهای قدیمی دوباره در خاک قرار می‌گیرند."
            ),
            new AlrerioStoryPart(
               "The map is no longer a secret; it has become a route back to something that was almost forgotten.",
               "نقشه دیگر راز نیست؛ تبدیل به راهنمای بازگشت چیزی شده که نزدیک بود فراموش شود."
            )
         }
      );
      // seed repeats from the rooftop story, and archive reappears in the cinema story.
      List<AlrerioStoryWord> mapWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("book", "کتاب"),
            new AlrerioStoryWord("map", "نقشه"),
            new AlrerioStoryWord("greenhouse", "گلخانه"),
            new AlrerioStoryWord("seed", "بذر"),
            new AlrerioStoryWord("archive", "آرشیو")
         }
      );
      // The second question's options are laid out on separate lines. The answer is still the
      // first string of the list.
      AlrerioStoryQuestion[] mapQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "هدف اصلی گلخانه چه بود؟",
            q_2.Q(
               new String[]{"حفظ بذرهای محلی", "پرورش گل‌های تزئینی", "فروش ابزار باغبانی"}
            ),
            "حفظ بذرهای محلی"
         ),
         new AlrerioStoryQuestion(
            "رها بعد از پیدا کردن مدارک چه کرد؟",
            q_2.Q(
               new String[]{
                  "با کتابخانه و باغ گیاه‌شناسی تماس گرفت",
                  "همه چیز را با خود برد",
                  "گلخانه را قفل کرد"
               }
            ),
            "با کتابخانه و باغ گیاه‌شناسی تماس گرفت"
         )
      };
      // The only inline story at level B2, passing 1, 6 and true.
      AlrerioStory mapStory = new AlrerioStory(
         "en-creative-book-map",
         "en",
         "نقشه میان صفحه‌ها",
         "The Map Between the Pages",
         "B2",
         "ماجراجویی",
         "یک نقشه دست‌کشیده در کتابی فراموش‌شده، مسیر یک گلخانه و آرشیو بذر را دوباره باز می‌کند.",
         mapParts,
         "آرشیو سبز",
         1,
         6,
         true,
         mapWords,
         q_2.Q(mapQuestions)
      );
      // Slot 11. Slots 12 and 13 carry the C1 and C2 stories.
      stories[11] = mapStory;
      // Ten parts, the count that follows from second int 7. The sentences are long but are stored
      // as single strings without any splitting.
      List<AlrerioStoryPart> cinemaParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "For several weeks, Sara has noticed a thin blue reflection in the alley behind the old cinema after the final screening—a light that is never there before the film ends.",
               "سارا چند هفته است بعد از آخرین سانس سینمای قدیمی، انعکاس نور آبی باریکی را در کوچه پشتی می‌بیند؛ نوری که پیش از پایان فیلم وجود ندارد."
            ),
            new AlrerioStoryPart(
               "One night, instead of going home, she waits until the cinema sign goes dark and discovers a blue door hidden behind stacks of old posters.",
               "یک شب به‌جای رفتن به خانه، تا خاموش شدن تابلوی سینما منتظر می‌ماند و متوجه دری آبی می‌شود که پشت پوسترهای انباشته پنهان است."
            ),
            new AlrerioStoryPart(
               "The lock does not respond to any key, yet the moment the end-credit music stops inside the theater, the door opens by itself.",
               "قفل در با کلید کار نمی‌کند؛ اما وقتی صدای تیتراژ پایانی از سالن قطع می‌شود، خودش باز می‌شود."
            ),
            new AlrerioStoryPart(
               "Beyond it lies a room filled with film reels, editing notebooks, and scenes cut from local films over several decades.",
               "پشت در، اتاقی پر از حلقه‌های فیلم، دفترهای تدوین و صحنه‌هایی است که از فیلم‌های محلی دهه‌های گذشته حذف شده‌اند."
            ),
            new AlrerioStoryPart(
               "On one reel, Sara sees the city’s old market and recognizes her grandmother as a young woman in the crowd, despite her lifelong claim that she had never appeared on camera.",
               "در یکی از حلقه‌ها، سارا بازار قدیمی شهر را می‌بیند و میان جمعیت مادربزرگ جوانش را تشخیص می‌دهد؛ زنی که همیشه گفته بود هرگز جلوی دوربین نرفته است."
            ),
            new AlrerioStoryPart(
               "The editing notes explain that the scene was removed because it showed a workers’ protest and that many names were deliberately excluded from the final version.",
               "دفتر تدوین کنار فیلم توضیح می‌دهد آن صحنه به‌دلیل یک اعتراض کارگری حذف شده و نام بسیاری از افراد عمداً از نسخه نهایی کنار گذاشته شده است."
            ),
            new AlrerioStoryPart(
               "Sara is tempted to publish the footage immediately, but she realizes that the archive contains not only suppressed history but also private lives whose owners never consented to being exposed.",
               "سارا وسوسه می‌شود فیلم را همان شب منتشر کند، اما می‌فهمد آرشیو علاوه بر حقیقت، زندگی خصوصی آدم‌هایی را هم نگه داشته که هرگز اجازه انتشار نداده‌اند."
            ),
            new AlrerioStoryPart(
               "She speaks with the elderly cinema manager and proposes that the archive be digitized and documented with the permission of the families rather than simply released.",
               "او با مدیر سالخورده سینما صحبت می‌کند و پیشنهاد می‌دهد آرشیو با رضایت خانواده‌ها دیجیتال و مستند شود، نه اینکه صرفاً افشا شود."
            ),
            new AlrerioStoryPart(
               "Months later, the first public program opens under the title “Scenes the City Forgot,” with each film accompanied by the story of how and why it disappeared.",
               "چند ماه بعد نخستین نمایش عمومی با عنوان «صحنه‌هایی که شهر فراموش کرد» برگزار می‌شود و کنار هر فیلم داستانِ چگونگی حذفش نوشته شده است."
            ),
            new AlrerioStoryPart(
               "The blue door still does not open every night; now it seems to open only when someone is ready to witness the past rather than merely consume it.",
               "در آبی هنوز هر شب باز نمی‌شود؛ حالا فقط زمانی باز می‌شود که کسی برای دیدن گذشته آماده باشد، نه فقط برای مصرف کردن آن."
            )
         }
      );
      // archive appears here and in the map story, and memory appears again in the memory-city
      // story.
      List<AlrerioStoryWord> cinemaWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("door", "در"),
            new AlrerioStoryWord("cinema", "سینما"),
            new AlrerioStoryWord("film", "فیلم"),
            new AlrerioStoryWord("archive", "آرشیو"),
            new AlrerioStoryWord("memory", "خاطره")
         }
      );
      // Both option lists are written one string per line. The correct answer opens each list and
      // is repeated as the third argument.
      AlrerioStoryQuestion[] cinemaQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "چرا یکی از صحنه‌ها حذف شده بود؟",
            q_2.Q(
               new String[]{
                  "اعتراض کارگری را نشان می‌داد",
                  "کیفیت تصویر پایین بود",
                  "بازیگر دیر رسیده بود"
               }
            ),
            "اعتراض کارگری را نشان می‌داد"
         ),
         new AlrerioStoryQuestion(
            "سارا چه تصمیمی درباره آرشیو گرفت؟",
            q_2.Q(
               new String[]{
                  "دیجیتال‌سازی با رضایت خانواده‌ها",
                  "انتشار فوری همه فیلم‌ها",
                  "نابود کردن فیلم‌ها"
               }
            ),
            "دیجیتال‌سازی با رضایت خانواده‌ها"
         )
      };
      // Passes C1, 1, 7 and true. Its long Persian summary is passed as a single string, like the
      // shorter ones.
      AlrerioStory cinemaStory = new AlrerioStory(
         "en-creative-blue-door-cinema",
         "en",
         "در آبی پشت سینما",
         "The Blue Door Behind the Cinema",
         "C1",
         "معمایی",
         "دری که فقط بعد از آخرین سانس باز می‌شود، آرشیوی را پنهان کرده که تاریخ شهر را از زاویه صحنه‌های حذف‌شده روایت می‌کند.",
         cinemaParts,
         "فریم‌های گمشده",
         1,
         7,
         true,
         cinemaWords,
         q_2.Q(cinemaQuestions)
      );
      // Slot 12, the only inline C1 story.
      stories[12] = cinemaStory;
      m_2 holder = ExtraStories.holder;
      // Eleven parts, the most of any inline story, matching level C2 and second int 8 (8 + 3 =
      // 11).
      List<AlrerioStoryPart> memoryParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "In the city of Ara, people can rent other people’s memories for a few hours: a first flight, a performance on stage, a kiss by the sea, even the sensation of reaching a summit they have never climbed.",
               "در شهر «آرا»، مردم می‌توانند برای چند ساعت خاطره دیگران را اجاره کنند: نخستین پرواز، اجرای روی صحنه، بوسه‌ای کنار دریا یا حتی حس رسیدن به قله‌ای که هرگز از آن بالا نرفته‌اند."
            ),
            new AlrerioStoryPart(
               "Nora works in the central archive, where her job is to rank memories by intensity, rarity, and commercial value—a system that reduces feeling to a number between one and one hundred.",
               "نورا در آرشیو مرکزی کار می‌کند و وظیفه‌اش درجه‌بندی خاطره‌ها بر اساس شدت، کمیابی و ارزش تجاری است؛ سیستمی که احساس را با عددی بین یک تا صد خلاصه می‌کند."
            ),
            new AlrerioStoryPart(
               "One day an ownerless file appears in her queue: the memory of an ordinary breakfast in a small kitchen, with the sound of a spoon, pale morning light, and a father dividing a piece of bread in two.",
               "یک روز پرونده‌ای بدون صاحب روی میز او ظاهر می‌شود: خاطره صبحانه‌ای معمولی در آشپزخانه‌ای کوچک، با صدای قاشق، نور کم‌رنگ صبح و پدری که نان را به دو نیم تقسیم می‌کند."
            ),
            new AlrerioStoryPart(
               "The algorithm scores it ninety-nine, higher than any famous memory in the archive, yet no one can explain why.",
               "الگوریتم به آن امتیاز ۹۹ می‌دهد، بالاتر از هر خاطره مشهور موجود در آرشیو، اما هیچ‌کس نمی‌تواند توضیح دهد چرا."
            ),
            new AlrerioStoryPart(
               "Nora reviews it repeatedly and realizes that its value lies not in excitement but in a sense of safety that cannot be reconstructed or purchased, because the owner did not yet know that this would be her last breakfast with her father.",
               "نورا خاطره را چند بار بازبینی می‌کند و متوجه می‌شود ارزش آن در هیجان نیست؛ در احساسی از امنیت است که قابل بازسازی یا خریدن نیست، چون صاحب خاطره هنگام ثبت آن هنوز نمی‌دانسته آن صبح آخرین صبحانه با پدرش خواهد بود."
            ),
            new AlrerioStoryPart(
               "The company wants to sell it as a premium experience and argues that the anonymous owner transferred usage rights under the original agreement.",
               "شرکت می‌خواهد خاطره را به‌عنوان محصول ممتاز با قیمت بالا عرضه کند و استدلال می‌کند که مالک ناشناس، طبق قرارداد اولیه، حقوق استفاده را واگذار کرده است."
            ),
            new AlrerioStoryPart(
               "By tracing the records, Nora discovers that the anonymity is the result of a migration error and that the owner is an elderly woman in the same city who has been asking for her account to be deleted for years.",
               "نورا با بررسی سوابق می‌فهمد «ناشناس» بودن نتیجه یک خطای مهاجرت داده است و صاحب خاطره، زنی سالخورده در همان شهر است که سال‌هاست درخواست حذف حسابش را پیگیری می‌کند."
            ),
            new AlrerioStoryPart(
               "Caught between enforcing a contract and respecting a meaning the contract could never have anticipated, Nora finally blocks commercial access, knowing that her job may be at risk.",
               "او میان اجرای قرارداد و احترام به معنای چیزی که قرارداد هرگز نمی‌توانسته پیش‌بینی کند گیر می‌افتد و در نهایت دسترسی تجاری را متوقف می‌کند، هرچند می‌داند شغلش را به خطر می‌اندازد."
            ),
            new AlrerioStoryPart(
               "When she returns the memory to its owner, the woman does not play it; she only asks whether anyone else has seen it and, after hearing the answer, becomes calm for the first time.",
               "وقتی خاطره را به صاحبش بازمی‌گرداند، زن آن را پخش نمی‌کند؛ فقط می‌پرسد آیا کسی دیگر آن را دیده است و پس از شنیدن پاسخ، برای نخستین بار آرام می‌شود."
            ),
            new AlrerioStoryPart(
               "The case triggers a public inquiry into the ownership of memory, forcing the city to adopt a new principle: consent to record a memory is not permanent consent to sell it.",
               "پرونده باعث تحقیق عمومی درباره مالکیت حافظه می‌شود و شهر مجبور می‌شود قانونی تازه بنویسد: رضایت برای ثبت یک خاطره، رضایت دائمی برای فروش آن نیست."
            ),
            new AlrerioStoryPart(
               "Nora later writes that the city’s most advanced technology was not the machine that stored memories, but the moment people accepted that some things are valuable precisely because they cannot be traded.",
               "نورا بعداً می‌نویسد پیشرفته‌ترین فناوری شهر نه دستگاهی بود که خاطره را ذخیره می‌کرد، بلکه لحظه‌ای بود که مردم پذیرفتند بعضی چیزها دقیقاً به این دلیل ارزشمندند که قابل معامله نیستند."
            )
         }
      );
      // owner repeats from the window and loaf stories, and the other four words appear nowhere
      // else in this method.
      List<AlrerioStoryWord> memoryWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("memory", "خاطره"),
            new AlrerioStoryWord("city", "شهر"),
            new AlrerioStoryWord("breakfast", "صبحانه"),
            new AlrerioStoryWord("owner", "صاحب"),
            new AlrerioStoryWord("choice", "انتخاب")
         }
      );
      // The second question's first option is itself a full Persian sentence, and it is repeated
      // exactly as the answer.
      AlrerioStoryQuestion[] memoryQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "چرا خاطره صبحانه امتیاز بالایی گرفت؟",
            q_2.Q(
               new String[]{"حس امنیتِ تکرارنشدنی داشت", "خیلی هیجان‌انگیز بود", "یک فرد مشهور در آن بود"}
            ),
            "حس امنیتِ تکرارنشدنی داشت"
         ),
         new AlrerioStoryQuestion(
            "اصل قانونی جدید چه بود؟",
            q_2.Q(
               new String[]{
                  "رضایت برای ثبت، رضایت دائمی برای فروش نیست",
                  "همه خاطره‌ها متعلق به شرکت‌اند",
                  "خاطره‌ها نباید ثبت شوند"
               }
            ),
            "رضایت برای ثبت، رضایت دائمی برای فروش نیست"
         )
      };
      // C2 pairs with second int 8 and true. Slot 13 is the last English story built inline.
      AlrerioStory memoryStory = new AlrerioStory(
         "en-creative-memory-city",
         "en",
         "شهری که خاطره اجاره می‌داد",
         "The City That Rented Memories",
         "C2",
         "علمی‌تخیلی",
         "در شهری که تجربه‌های انسانی به سرویس اشتراکی تبدیل شده‌اند، یک خاطره ساده ارزش واقعی مالکیت ذهن را زیر سؤال می‌برد.",
         memoryParts,
         "اقتصاد خاطره",
         1,
         8,
         true,
         memoryWords,
         q_2.Q(memoryQuestions)
      );
      // Slot 13 ends the English group. Slots 14 to 16 hold the Turkish counterparts of slots 0 to
      // 2.
      stories[13] = memoryStory;
      // Turkish sentences for the cup story. Each Persian second argument is the same text as in
      // the English version, so both stories show identical Persian lines part by part.
      List<AlrerioStoryPart> turkishCupParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Nora küçük bir kafede çay sipariş eder.",
               "نورا در یک کافه کوچک چای سفارش می‌دهد."
            ),
            new AlrerioStoryPart(
               "Barista ona üzerinde “Mila” yazan bir fincan verir.",
               "باریستا فنجانی به او می‌دهد که روی آن نام «میلا» نوشته شده است."
            ),
            new AlrerioStoryPart(
               "Nora bunun kendi adı olmadığını söyler, ama fincanın altında 7 sayısını görür.",
               "نورا می‌گوید این اسم او نیست، اما زیر فنجان عدد ۷ را می‌بیند."
            ),
            new AlrerioStoryPart(
               "Yedi numaralı masada bir kadın kayıp atkısını arıyordur.",
               "کنار میز ۷ زنی نشسته که دنبال شال گمشده‌اش می‌گردد."
            ),
            new AlrerioStoryPart(
               "Nora atkıyı kendi sandalyesinin altında bulur ve kadına verir.",
               "نورا شال را زیر صندلی خودش پیدا می‌کند و آن را به زن می‌دهد."
            ),
            new AlrerioStoryPart(
               "Kadın gülerek, “Ben Mila’yım. Belki bu fincan tanışmamızı istedi,” der.",
               "زن می‌خندد و می‌گوید: «من میلا هستم؛ فکر کنم این فنجان باید ما را به هم می‌رساند.»"
            )
         }
      );
      // Turkish headwords carrying the same Persian glosses as the English cup story's words, in
      // the same order.
      List<AlrerioStoryWord> turkishCupWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("fincan", "فنجان"),
            new AlrerioStoryWord("isim", "نام"),
            new AlrerioStoryWord("atkı", "شال"),
            new AlrerioStoryWord("barista", "باریستا"),
            new AlrerioStoryWord("gülmek", "خندیدن")
         }
      );
      // The questions, options and answers are the same Persian strings as cupQuestions, built
      // again as new objects.
      AlrerioStoryQuestion[] turkishCupQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "روی فنجان چه نامی نوشته شده بود؟",
            q_2.Q(new String[]{"میلا", "نورا", "سارا"}),
            "میلا"
         ),
         new AlrerioStoryQuestion(
            "نورا شال را کجا پیدا کرد؟",
            q_2.Q(new String[]{"زیر صندلی خودش", "کنار در", "داخل کیف"}),
            "زیر صندلی خودش"
         )
      };
      // Differs from cupStory only in the tr id prefix, the tr language code, the Turkish title,
      // the parts and the words. Every Persian field and the values 1, 3 and true are duplicated,
      // so keeping the pair in step means editing both.
      AlrerioStory turkishCupStory = new AlrerioStory(
         "tr-creative-cup-knew-name",
         "tr",
         "فنجانی که اسمش را می‌دانست",
         "Adını Bilen Fincan",
         "A1",
         "روزمره",
         "یک فنجان اشتباهی، شالی گمشده و آشنایی‌ای که قرار نبود اتفاق بیفتد.",
         turkishCupParts,
         "اتفاق‌های کوچک",
         1,
         3,
         true,
         turkishCupWords,
         q_2.Q(turkishCupQuestions)
      );
      // Slot 14, the Turkish counterpart of slot 0.
      stories[14] = turkishCupStory;
      // Six Turkish sentences whose Persian halves match the English ticket story line for line.
      List<AlrerioStoryPart> turkishTicketParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Leo bir otobüs bileti alır ve köşesinde altın bir yıldız görür.",
               "لئو بلیت اتوبوس می‌خرد و روی گوشه آن یک ستاره طلایی می‌بیند."
            ),
            new AlrerioStoryPart(
               "Yıldızın sadece süs olduğunu düşünür.",
               "فکر می‌کند ستاره فقط یک تزئین است."
            ),
            new AlrerioStoryPart(
               "Şoför, yıldızlı biletlerin bugünkü son durak için olduğunu söyler.",
               "راننده می‌گوید بلیت‌های ستاره‌دار برای ایستگاه آخرِ امروز هستند."
            ),
            new AlrerioStoryPart(
               "Otobüs normal rotadan çıkar ve şehrin üstündeki bir yola tırmanır.",
               "اتوبوس از مسیر معمول خارج می‌شود و از یک جاده بالای شهر بالا می‌رود."
            ),
            new AlrerioStoryPart(
               "Son durakta insanlar ışık festivali için toplanıyordur.",
               "در ایستگاه آخر، مردم برای جشنواره چراغ‌ها جمع شده‌اند."
            ),
            new AlrerioStoryPart(
               "Leo, yolculuğunun en güzel bölümünün hiç planlamadığı bölüm olduğunu anlar.",
               "لئو می‌فهمد بهترین بخش سفرش چیزی بود که اصلاً برنامه‌ریزی نکرده بود."
            )
         }
      );
      // The fourth headword is two Turkish words, which shows entries are not limited to single
      // tokens. Its Persian gloss matches the English viewpoint entry.
      List<AlrerioStoryWord> turkishTicketWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("bilet", "بلیت"),
            new AlrerioStoryWord("yıldız", "ستاره"),
            new AlrerioStoryWord("rota", "مسیر"),
            new AlrerioStoryWord("seyir noktası", "نقطه دید"),
            new AlrerioStoryWord("festival", "جشنواره")
         }
      );
      // Same Persian prompts, options and answers as ticketQuestions, rebuilt here.
      AlrerioStoryQuestion[] turkishTicketQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "ستاره روی بلیت چه معنایی داشت؟",
            q_2.Q(
               new String[]{
                  "بلیت برای ایستگاه آخر بود",
                  "بلیت رایگان بود",
                  "اتوبوس خراب بود"
               }
            ),
            "بلیت برای ایستگاه آخر بود"
         ),
         new AlrerioStoryQuestion(
            "در ایستگاه آخر چه خبر بود؟",
            q_2.Q(
               new String[]{"جشنواره چراغ‌ها", "بازار کتاب", "مسابقه فوتبال"}
            ),
            "جشنواره چراغ‌ها"
         )
      };
      // Mirrors the ticket story with tr id and language code. The Persian title, labels, summary
      // and the values 1, 3 and false are repeated unchanged.
      AlrerioStory turkishTicketStory = new AlrerioStory(
         "tr-creative-ticket-star",
         "tr",
         "بلیت ستاره‌دار",
         "Yıldızlı Bilet",
         "A1",
         "سفر",
         "یک علامت کوچک روی بلیت، مسافری را به منظره‌ای می‌رساند که در برنامه‌اش نبود.",
         turkishTicketParts,
         "راه‌های غیرمنتظره",
         1,
         3,
         false,
         turkishTicketWords,
         q_2.Q(turkishTicketQuestions)
      );
      // Slot 15, the Turkish counterpart of slot 1.
      stories[15] = turkishTicketStory;
      // Six Turkish parts. Each Persian half is identical to the corresponding part in the English
      // umbrella story.
      List<AlrerioStoryPart> turkishUmbrellaParts = q_2.Q(
         new AlrerioStoryPart[]{
            new AlrerioStoryPart(
               "Yağmurlu bir sabahtır ve üç kişi aynı mavi şemsiyelerle bir fırına girer.",
               "صبح بارانی است و سه نفر با چترهای آبی یکسان وارد نانوایی می‌شوند."
            ),
            new AlrerioStoryPart(
               "Çıkarken herkes başka birinin şemsiyesini alır.",
               "هنگام بیرون رفتن، هرکدام چتر دیگری را برمی‌دارد."
            ),
            new AlrerioStoryPart(
               "İlk başta kimse fark etmez.",
               "اول کسی متوجه نمی‌شود."
            ),
            new AlrerioStoryPart(
               "Otobüs durağında şemsiyelerden biri açılır ve içinden komik bir etiket sarkar.",
               "در ایستگاه اتوبوس، یکی از چترها باز می‌شود و یک برچسب بامزه از داخلش آویزان است."
            ),
            new AlrerioStoryPart(
               "Üç kişi etiketi görünce şemsiyelerin karıştığını anlar.",
               "سه نفر با دیدن برچسب می‌فهمند چترها جابه‌جا شده‌اند."
            ),
            new AlrerioStoryPart(
               "Yağmurun altında gülerler ve bu kez saplara isimlerini yazarlar.",
               "آن‌ها زیر باران می‌خندند و این‌بار اسمشان را روی دسته چتر می‌نویسند."
            )
         }
      );
      // Turkish headwords whose Persian glosses match the English umbrella words in the same
      // order.
      List<AlrerioStoryWord> turkishUmbrellaWords = q_2.Q(
         new AlrerioStoryWord[]{
            new AlrerioStoryWord("şemsiye", "چتر"),
            new AlrerioStoryWord("yağmur", "باران"),
            new AlrerioStoryWord("hata", "اشتباه"),
            new AlrerioStoryWord("gülmek", "خندیدن"),
            new AlrerioStoryWord("fırın", "نانوایی")
         }
      );
      // Identical Persian questions to umbrellaQuestions, written here with one option per line.
      AlrerioStoryQuestion[] turkishUmbrellaQuestions = new AlrerioStoryQuestion[]{
         new AlrerioStoryQuestion(
            "چرا چترها جابه‌جا شدند؟",
            q_2.Q(
               new String[]{
                  "همه شبیه هم بودند",
                  "باد آن‌ها را برد",
                  "فروشنده عوضشان کرد"
               }
            ),
            "همه شبیه هم بودند"
         ),
         new AlrerioStoryQuestion(
            "در پایان چه کردند؟",
            q_2.Q(
               new String[]{
                  "اسمشان را روی چتر نوشتند",
                  "چترها را دور انداختند",
                  "به خانه برگشتند"
               }
            ),
            "اسمشان را روی چتر نوشتند"
         )
      };
      // Mirrors the umbrella story: tr prefix and language, Turkish title and content, and every
      // Persian field and number copied from slot 2.
      AlrerioStory turkishUmbrellaStory = new AlrerioStory(
         "tr-creative-blue-umbrella",
         "tr",
         "رژه چترهای آبی",
         "Mavi Şemsiyeler Geçidi",
         "A1",
         "کمدی",
         "سه چتر شبیه هم در یک روز بارانی باعث یک اشتباه خنده‌دار می‌شوند.",
         turkishUmbrellaParts,
         "اشتباه‌های دوست‌داشتنی",
         1,
         3,
         false,
         turkishUmbrellaWords,
         q_2.Q(turkishUmbrellaQuestions)
      );
      // Slot 16 is the last story built in this method. All later slots come from ExtraStories.
      stories[16] = turkishUmbrellaStory;
      // Slots 17 to 83 come from ExtraStories, one method per slot with the slot number in its
      // name. Their contents are not built here, and all 67 methods are called every time
      // buildCatalog runs.
      stories[17] = ExtraStories.story17();
      stories[18] = ExtraStories.story18();
      stories[19] = ExtraStories.story19();
      stories[20] = ExtraStories.story20();
      stories[21] = ExtraStories.story21();
      stories[22] = ExtraStories.story22();
      stories[23] = ExtraStories.story23();
      stories[24] = ExtraStories.story24();
      stories[25] = ExtraStories.story25();
      stories[26] = ExtraStories.story26();
      stories[27] = ExtraStories.story27();
      stories[28] = ExtraStories.story28();
      stories[29] = ExtraStories.story29();
      stories[30] = ExtraStories.story30();
      stories[31] = ExtraStories.story31();
      stories[32] = ExtraStories.story32();
      stories[33] = ExtraStories.story33();
      stories[34] = ExtraStories.story34();
      stories[35] = ExtraStories.story35();
      stories[36] = ExtraStories.story36();
      stories[37] = ExtraStories.story37();
      stories[38] = ExtraStories.story38();
      stories[39] = ExtraStories.story39();
      stories[40] = ExtraStories.story40();
      stories[41] = ExtraStories.story41();
      stories[42] = ExtraStories.story42();
      stories[43] = ExtraStories.story43();
      stories[44] = ExtraStories.story44();
      stories[45] = ExtraStories.story45();
      stories[46] = ExtraStories.story46();
      stories[47] = ExtraStories.story47();
      stories[48] = ExtraStories.story48();
      stories[49] = ExtraStories.story49();
      stories[50] = ExtraStories.story50();
      stories[51] = ExtraStories.story51();
      stories[52] = ExtraStories.story52();
      stories[53] = ExtraStories.story53();
      stories[54] = ExtraStories.story54();
      stories[55] = ExtraStories.story55();
      stories[56] = ExtraStories.story56();
      stories[57] = ExtraStories.story57();
      stories[58] = ExtraStories.story58();
      stories[59] = ExtraStories.story59();
      stories[60] = ExtraStories.story60();
      stories[61] = ExtraStories.story61();
      stories[62] = ExtraStories.story62();
      stories[63] = ExtraStories.story63();
      stories[64] = ExtraStories.story64();
      stories[65] = ExtraStories.story65();
      stories[66] = ExtraStories.story66();
      stories[67] = ExtraStories.story67();
      stories[68] = ExtraStories.story68();
      stories[69] = ExtraStories.story69();
      stories[70] = ExtraStories.story70();
      stories[71] = ExtraStories.story71();
      stories[72] = ExtraStories.story72();
      stories[73] = ExtraStories.story73();
      stories[74] = ExtraStories.story74();
      stories[75] = ExtraStories.story75();
      stories[76] = ExtraStories.story76();
      stories[77] = ExtraStories.story77();
      stories[78] = ExtraStories.story78();
      stories[79] = ExtraStories.story79();
      stories[80] = ExtraStories.story80();
      stories[81] = ExtraStories.story81();
      stories[82] = ExtraStories.story82();
      // Slot 83 is the last index an 84-element array allows. Writing to a further index would
      // throw ArrayIndexOutOfBoundsException unless the array size is raised first.
      stories[83] = ExtraStories.story83();
      // The full array, in slot order, goes to q_2.Q, and that result is returned as Object. a()
      // hands it back unchanged for kind 23.
      return q_2.Q(stories);
   }

   // Returns the initial value selected by kind.
   @Override
   public final Object a() {
      // result starts as p_2.a. Kinds 0 and 26 return it unchanged, and kind 1 is the only branch
      // that overwrites it instead of returning directly.
      Object result = p_2.a;
      // Switches on the final field, so a given instance always takes the same branch. Any value
      // with no case of its own reaches default.
      switch (kind) {
         // Kind 0 breaks out at once, so the final return hands back p_2.a.
         case 0:
            break;
         // Kind 1 assigns and breaks instead of returning. Through the final return it yields
         // b_2.q(Boolean.FALSE), the same call that kinds 2 and 3 return directly.
         case 1:
            result = b_2.q(Boolean.FALSE);
            break;
         // Kinds 2, 3, 6, 9, 18, 19, 20 and 27 all return b_2.q(Boolean.FALSE). Each call to a()
         // makes its own call to b_2.q.
         case 2:
            return b_2.q(Boolean.FALSE);
         case 3:
            return b_2.q(Boolean.FALSE);
         // Kind 4 is the only branch that passes null to b_2.q.
         case 4:
            return b_2.q(null);
         // Kinds 5, 7, 8, 10 through 15, 22 and 24 wrap an empty string. That makes eleven kinds
         // sharing this same starting value.
         case 5:
            return b_2.q("");
         case 6:
            return b_2.q(Boolean.FALSE);
         case 7:
            return b_2.q("");
         case 8:
            return b_2.q("");
         case 9:
            return b_2.q(Boolean.FALSE);
         case 10:
            return b_2.q("");
         case 11:
            return b_2.q("");
         case 12:
            return b_2.q("");
         case 13:
            return b_2.q("");
         case 14:
            return b_2.q("");
         case 15:
            return b_2.q("");
         // Kinds 16, 21, 25, 28 and the default branch construct a new d0_2 with argument 0
         // instead of going through b_2.q.
         case 16:
            return new d0_2(0);
         // Kind 17 is the only branch that wraps y_2.i.
         case 17:
            return b_2.q(y_2.i);
         case 18:
            return b_2.q(Boolean.FALSE);
         case 19:
            return b_2.q(Boolean.FALSE);
         case 20:
            return b_2.q(Boolean.FALSE);
         case 21:
            return new d0_2(0);
         case 22:
            return b_2.q("");
         // Kind 23 rebuilds the whole catalog on every call, allocating all inline story objects
         // anew and calling every ExtraStories method. A caller that keeps the returned value
         // avoids repeating that work.
         case 23:
            return buildCatalog();
         case 24:
            return b_2.q("");
         case 25:
            return new d0_2(0);
         // Kind 26 returns result, which still holds p_2.a, giving the same value as kind 0.
         case 26:
            {
               LinkedHashMap cache = SharedCache.entries;
               return result;
            }
         // Kind 27 wraps Boolean.FALSE, the same call as kinds 2 and 3.
         case 27:
            return b_2.q(Boolean.FALSE);
         case 28:
            return new d0_2(0);
         // Catches every kind outside 0 to 28, including negatives, and returns the same new
         // d0_2(0) that kind 28 does.
         default:
            return new d0_2(0);
      }
      // Reached only from kinds 0 and 1, whose cases break instead of returning. Both hand back
      // whatever result holds at that point.
      return result;
   }
}
