/*
 * Assembles a list of AlrerioStory objects and hands out its entries by fixed slot number. build
 * copies StoryCatalog2.stories into a new ArrayList, which leaves that list itself unchanged, and
 * appends 31 stories that story() makes from sixteen strings each. holder is created with build as
 * its argument. at() reads the list back from holder.getValue() and turns a slot into an index by
 * subtracting 17. Each public storyN() is a one-line call of at(N).
 */
package app.stories;

import app.util2.q_2;
import b4.m_2;
import com.alrerio.app.domain.AlrerioStory;
import com.alrerio.app.domain.AlrerioStoryPart;
import com.alrerio.app.domain.AlrerioStoryQuestion;
import com.alrerio.app.domain.AlrerioStoryWord;
import java.util.ArrayList;
import java.util.List;

/**
 * Slots 17 to 83 of the story catalogue (StoryCatalog3): the 36 stories of StoryCatalog2 in its
 * order, then 31 short stories of two parts, one word and one question each. holder builds them
 * once, on first use; storyN() is slot N.
 */
public final class ExtraStories {
    /**
     * at() casts this holder's value back to List<AlrerioStory>, because build returns it typed as
     * Object; a value of any other type fails there with ClassCastException.
     */
    public static final m_2 holder = new m_2(ExtraStories::build);

    /**
     * No instances; every member is static.
     */
    private ExtraStories() {
    }

    /**
     * Builds a story from sixteen strings. title fills both the third argument and the one after
     * genre. The two parts pair first with firstFa and second with secondFa, and the single word
     * pairs word with wordFa. The question gets answer, other and another as its three choices, in
     * that order, and answer again as its last argument, so the right choice is always the first
     * one passed. The source string and the numbers 1 and 2 are the same for every story built
     * here.
     */
    private static AlrerioStory story(String id, String language, String title, String nativeTitle, String level, String genre,
            String first, String firstFa, String second, String secondFa, String word, String wordFa,
            String question, String answer, String other, String another) {
        // Levels above A2 are featured, so they stay locked without Plus.
        boolean featured = !level.startsWith("A");
        // With the levels used in build, A1 and A2 give featured false and B1 and B2 give true, so
        // 11 of the 31 appended stories are featured. The test is case-sensitive, so a lowercase
        // "a1" would count as featured, and a null level throws NullPointerException before the
        // story is built.
        return new AlrerioStory(id, language, title, nativeTitle, level, genre, title,
                q_2.Q(new AlrerioStoryPart(first, firstFa), new AlrerioStoryPart(second, secondFa)),
                "ALRERIO Originals", 1, 2, featured,
                q_2.Q(new AlrerioStoryWord(word, wordFa)),
                q_2.Q(new AlrerioStoryQuestion(question, q_2.Q(answer, other, another), answer)));
    }

    /**
     * The unchecked cast assumes StoryCatalog2.stories is a List of AlrerioStory. Only the List
     * type is checked here, so a wrong element type would surface later, where at() returns an
     * element as AlrerioStory.
     */
    @SuppressWarnings("unchecked")
    private static Object build() {
        // ArrayList's copy constructor keeps StoryCatalog2's entries in their order, so slots from
        // 17 upward follow that list first. The appends below go into the copy only.
        List<AlrerioStory> stories = new ArrayList<>((List<AlrerioStory>) StoryCatalog2.stories);
        // The appended stories follow in this order: seven tr ones, then six each for ar, fr, es
        // and de. Within each language the levels rise from A1 to B2. Each id starts with its
        // language code and a hyphen, and all 31 ids are distinct. Given StoryCatalog2's 36
        // entries, this first one lands at index 36, which is slot 53.
        stories.add(story("tr-pazar", "tr", "بازار یکشنبه", "Pazar Günü Pazar", "A1", "روزمره", "Ali annesiyle pazara gidiyor.", "علی با مادرش به بازار می‌رود.", "Onlar taze domates ve elma alıyorlar.", "آن‌ها گوجه و سیب تازه می‌خرند.", "domates", "گوجه‌فرنگی", "علی و مادرش چه خریدند؟", "گوجه و سیب", "نان و پنیر", "ماهی و برنج"));
        stories.add(story("tr-kedi", "tr", "گربه همسایه", "Komşunun Kedisi", "A1", "کمدی", "Komşunun kedisi her sabah pencereye geliyor.", "گربه همسایه هر صبح کنار پنجره می‌آید.", "Elif ona biraz süt veriyor ve kedi mutlu oluyor.", "الیف کمی شیر به او می‌دهد و گربه خوشحال می‌شود.", "süt", "شیر", "الیف به گربه چه داد؟", "شیر", "آب", "نان"));
        stories.add(story("tr-otobus", "tr", "اتوبوس اشتباهی", "Yanlış Otobüs", "A2", "روزمره", "Can okula gitmek için yanlış otobüse biniyor.", "جان برای رفتن به مدرسه سوار اتوبوس اشتباهی می‌شود.", "Şoför gülümsüyor ve ona doğru durağı gösteriyor.", "راننده لبخند می‌زند و ایستگاه درست را به او نشان می‌دهد.", "durak", "ایستگاه", "چه کسی به جان کمک کرد؟", "راننده", "معلم", "مادرش"));
        stories.add(story("tr-yagmur", "tr", "باران ناگهانی", "Ani Yağmur", "A2", "احساسی", "Deniz parkta yürürken yağmur başlıyor.", "وقتی دنیز در پارک قدم می‌زند باران شروع می‌شود.", "Bir yabancı şemsiyesini onunla paylaşıyor.", "غریبه‌ای چترش را با او شریک می‌شود.", "şemsiye", "چتر", "غریبه چه چیزی را با دنیز شریک شد؟", "چترش", "کتش", "غذایش"));
        // The first B-level story of the tr group, so the first appended one with featured set; on
        // the same count it is slot 57.
        stories.add(story("tr-mektup", "tr", "نامه قدیمی", "Eski Mektup", "B1", "معمایی", "Selin dedesinin masasında eski bir mektup buluyor.", "سلین روی میز پدربزرگش نامه‌ای قدیمی پیدا می‌کند.", "Mektupta denizin kıyısında gömülü bir kutudan söz ediliyor.", "در نامه از جعبه‌ای دفن‌شده کنار دریا سخن رفته است.", "gömülü", "دفن‌شده", "نامه از چه چیزی حرف می‌زد؟", "جعبه‌ای کنار دریا", "یک خانه قدیمی", "یک قطار"));
        stories.add(story("tr-fener", "tr", "فانوس دریایی", "Deniz Feneri", "B1", "ماجرایی", "Fırtınalı bir gecede deniz fenerinin ışığı sönüyor.", "در شبی طوفانی چراغ فانوس دریایی خاموش می‌شود.", "Genç bekçi eski bir lambayla gemilere yol gösteriyor.", "نگهبان جوان با چراغی قدیمی به کشتی‌ها راه نشان می‌دهد.", "bekçi", "نگهبان", "نگهبان با چه چیزی راه نشان داد؟", "چراغی قدیمی", "یک بلندگو", "یک پرچم"));
        stories.add(story("tr-zaman", "tr", "ساعت ایستاده", "Duran Saat", "B2", "علمی‌تخیلی", "Kerem'in saati durduğunda etrafındaki herkes de donuyor.", "وقتی ساعت کرم می‌ایستد، همه اطرافش هم بی‌حرکت می‌شوند.", "Sadece on dakikası olduğunu anlayınca bir hatayı düzeltmeye karar veriyor.", "وقتی می‌فهمد فقط ده دقیقه وقت دارد، تصمیم می‌گیرد اشتباهی را جبران کند.", "donmak", "یخ زدن/بی‌حرکت شدن", "کرم چقدر وقت داشت؟", "ده دقیقه", "یک ساعت", "یک روز"));
        // The ar group starts here; with 36 entries before the appended stories it takes slots 60
        // to 65.
        stories.add(story("ar-souq", "ar", "در بازار", "في السوق", "A1", "روزمره", "يذهب سامي إلى السوق صباحًا.", "سامی صبح به بازار می‌رود.", "يشتري خبزًا وتمرًا لعائلته.", "برای خانواده‌اش نان و خرما می‌خرد.", "خبز", "نان", "سامی برای خانواده چه خرید؟", "نان و خرما", "شیر و عسل", "میوه و ماهی"));
        stories.add(story("ar-madrasa", "ar", "روز اول مدرسه", "اليوم الأول في المدرسة", "A1", "احساسی", "تدخل ليلى المدرسة الجديدة وهي خائفة قليلًا.", "لیلا کمی ترسیده وارد مدرسه جدید می‌شود.", "تجلس بجانبها بنت لطيفة وتصبحان صديقتين.", "دختری مهربان کنارش می‌نشیند و دوست می‌شوند.", "صديقة", "دوست", "لیلا در مدرسه چه پیدا کرد؟", "یک دوست", "یک کتاب", "یک کیف"));
        stories.add(story("ar-qitar", "ar", "قطار صبح", "قطار الصباح", "A2", "روزمره", "يتأخر القطار عشرين دقيقة بسبب المطر.", "قطار به خاطر باران بیست دقیقه تأخیر دارد.", "يقرأ عمر كتابًا ولا يشعر بالوقت.", "عمر کتاب می‌خواند و گذر زمان را حس نمی‌کند.", "يتأخر", "تأخیر دارد", "قطار چقدر تأخیر داشت؟", "بیست دقیقه", "ده دقیقه", "یک ساعت"));
        stories.add(story("ar-hadiqa", "ar", "باغ مادربزرگ", "حديقة الجدة", "A2", "احساسی", "في حديقة الجدة شجرة ليمون كبيرة.", "در باغ مادربزرگ درخت لیموی بزرگی هست.", "كل صيف يصنع الأحفاد عصير الليمون معها.", "هر تابستان نوه‌ها با او شربت لیمو درست می‌کنند.", "شجرة", "درخت", "نوه‌ها هر تابستان چه درست می‌کنند؟", "شربت لیمو", "کیک", "نان"));
        stories.add(story("ar-khareeta", "ar", "نقشه گمشده", "الخريطة الضائعة", "B1", "ماجرایی", "يجد يوسف خريطة قديمة داخل كتاب في المكتبة.", "یوسف نقشه‌ای قدیمی درون کتابی در کتابخانه پیدا می‌کند.", "تقوده الخريطة إلى غرفة منسية تحت المبنى.", "نقشه او را به اتاقی فراموش‌شده زیر ساختمان می‌برد.", "منسية", "فراموش‌شده", "نقشه یوسف را کجا برد؟", "اتاقی زیر ساختمان", "پشت‌بام", "ایستگاه قطار"));
        stories.add(story("ar-najm", "ar", "ستاره دنباله‌دار", "النجم المذنب", "B2", "علمی‌تخیلی", "ترصد عالمة شابة نجمًا مذنبًا يغير مساره فجأة.", "دانشمندی جوان دنباله‌داری را می‌بیند که ناگهان مسیرش را عوض می‌کند.", "تكتشف أن المذنب يرسل إشارات منتظمة نحو الأرض.", "درمی‌یابد که دنباله‌دار پیام‌های منظمی به سوی زمین می‌فرستد.", "إشارات", "نشانه‌ها/پیام‌ها", "دنباله‌دار چه می‌فرستاد؟", "پیام‌های منظم", "نور سبز", "سنگ"));
        // The fr group starts here, at slots 66 to 71 on the same count.
        stories.add(story("fr-boulangerie", "fr", "نانوایی سر کوچه", "La Boulangerie du Coin", "A1", "روزمره", "Chaque matin, Paul achète une baguette.", "پل هر صبح یک باگت می‌خرد.", "La boulangère lui donne aussi un croissant gratuit.", "نانوا یک کروسان رایگان هم به او می‌دهد.", "gratuit", "رایگان", "نانوا چه چیز رایگانی داد؟", "یک کروسان", "یک قهوه", "یک کیک"));
        stories.add(story("fr-chien", "fr", "سگ گمشده", "Le Chien Perdu", "A1", "احساسی", "Un petit chien attend devant l'école.", "سگ کوچکی جلوی مدرسه منتظر است.", "Léa lit son collier et appelle son propriétaire.", "لئا قلاده‌اش را می‌خواند و به صاحبش زنگ می‌زند.", "collier", "قلاده", "لئا چطور صاحب سگ را پیدا کرد؟", "با خواندن قلاده", "با پلیس", "با عکس"));
        stories.add(story("fr-velo", "fr", "دوچرخه قرمز", "Le Vélo Rouge", "A2", "روزمره", "Hugo répare un vieux vélo rouge dans son garage.", "هوگو دوچرخه قرمز قدیمی‌ای را در گاراژش تعمیر می‌کند.", "Le dimanche, il le prête à sa petite sœur.", "یکشنبه آن را به خواهر کوچکش قرض می‌دهد.", "prêter", "قرض دادن", "هوگو دوچرخه را به چه کسی قرض داد؟", "خواهر کوچکش", "دوستش", "پدرش"));
        stories.add(story("fr-musee", "fr", "شب موزه", "Une Nuit au Musée", "A2", "کمدی", "Un gardien entend de la musique dans le musée vide.", "نگهبانی در موزه خالی صدای موسیقی می‌شنود.", "C'est seulement la radio d'un tableau ancien... ou pas?", "فقط رادیوی کنار یک تابلوی قدیمی است... یا نه؟", "gardien", "نگهبان", "نگهبان چه شنید؟", "موسیقی", "صدای پا", "باران"));
        stories.add(story("fr-lettre", "fr", "نامه بی‌امضا", "La Lettre Sans Signature", "B1", "معمایی", "Claire reçoit une lettre sans signature qui connaît tous ses secrets.", "کلر نامه‌ای بی‌امضا دریافت می‌کند که همه رازهایش را می‌داند.", "L'écriture ressemble étrangement à la sienne, mais plus âgée.", "دست‌خط به طرز عجیبی شبیه دست‌خط خودش است، اما پیرتر.", "signature", "امضا", "دست‌خط نامه شبیه چه کسی بود؟", "خود کلر", "مادرش", "معلمش"));
        stories.add(story("fr-ile", "fr", "جزیره بی‌نام", "L'Île Sans Nom", "B2", "ماجرایی", "Après la tempête, l'équipage découvre une île absente de toutes les cartes.", "پس از طوفان، خدمه جزیره‌ای را می‌یابند که روی هیچ نقشه‌ای نیست.", "Sur la plage, des empreintes fraîches mènent vers une tour de pierre.", "روی ساحل، ردپاهای تازه به سوی برجی سنگی می‌روند.", "empreintes", "ردپاها", "ردپاها به کجا می‌رفتند؟", "برجی سنگی", "دریا", "یک قایق"));
        // The es group starts here, at slots 72 to 77 on the same count.
        stories.add(story("es-mercado", "es", "میوه‌فروشی", "La Frutería", "A1", "روزمره", "Ana compra naranjas en la frutería.", "آنا از میوه‌فروشی پرتقال می‌خرد.", "El vendedor le regala una manzana verde.", "فروشنده یک سیب سبز به او هدیه می‌دهد.", "regalar", "هدیه دادن", "فروشنده چه هدیه داد؟", "یک سیب سبز", "یک پرتقال", "یک موز"));
        stories.add(story("es-playa", "es", "روز ساحل", "Un Día de Playa", "A1", "احساسی", "La familia López va a la playa en verano.", "خانواده لوپز تابستان به ساحل می‌روند.", "Los niños construyen un castillo de arena enorme.", "بچه‌ها یک قلعه شنی بزرگ می‌سازند.", "arena", "شن", "بچه‌ها چه ساختند؟", "قلعه شنی", "قایق", "خانه چوبی"));
        stories.add(story("es-llaves", "es", "کلیدهای گمشده", "Las Llaves Perdidas", "A2", "کمدی", "Diego busca sus llaves por toda la casa.", "دیه‌گو همه‌جای خانه دنبال کلیدهایش می‌گردد.", "Al final, las encuentra en el refrigerador.", "در آخر آن‌ها را در یخچال پیدا می‌کند.", "refrigerador", "یخچال", "کلیدها کجا بودند؟", "در یخچال", "زیر تخت", "در جیبش"));
        stories.add(story("es-tren", "es", "قطار شبانه", "El Tren Nocturno", "A2", "ماجرایی", "Lucía viaja sola en el tren nocturno a Sevilla.", "لوسیا تنها با قطار شبانه به سویا سفر می‌کند.", "Una anciana le cuenta historias hasta el amanecer.", "پیرزنی تا سپیده‌دم برایش داستان تعریف می‌کند.", "amanecer", "سپیده‌دم", "پیرزن تا کی داستان گفت؟", "تا سپیده‌دم", "تا نیمه‌شب", "تا ظهر"));
        stories.add(story("es-faro", "es", "چراغ خاموش", "La Luz Apagada", "B1", "معمایی", "Cada noche, una ventana del edificio abandonado se ilumina.", "هر شب پنجره‌ای از ساختمان متروکه روشن می‌شود.", "Marta sube las escaleras y encuentra una lámpara con temporizador.", "مارتا از پله‌ها بالا می‌رود و چراغی با زمان‌سنج پیدا می‌کند.", "abandonado", "متروکه", "مارتا در ساختمان چه یافت؟", "چراغی با زمان‌سنج", "یک گربه", "یک نامه"));
        stories.add(story("es-robot", "es", "ربات باغبان", "El Robot Jardinero", "B2", "علمی‌تخیلی", "Un robot jardinero empieza a plantar flores que nadie le ha pedido.", "ربات باغبانی شروع به کاشتن گل‌هایی می‌کند که کسی از او نخواسته است.", "Los vecinos descubren que las flores forman un mensaje visto desde el cielo.", "همسایه‌ها درمی‌یابند گل‌ها از آسمان پیامی را تشکیل می‌دهند.", "jardinero", "باغبان", "گل‌ها از آسمان چه می‌ساختند؟", "یک پیام", "یک نقشه", "یک چهره"));
        // The de group starts here, at slots 78 to 83 on the same count.
        stories.add(story("de-baeckerei", "de", "نانوایی صبح", "Die Bäckerei am Morgen", "A1", "روزمره", "Max kauft jeden Morgen zwei Brötchen.", "ماکس هر صبح دو نان کوچک می‌خرد.", "Heute sind sie noch warm.", "امروز هنوز گرم هستند.", "Brötchen", "نان کوچک", "ماکس هر صبح چند نان می‌خرد؟", "دو نان", "سه نان", "یک نان"));
        stories.add(story("de-katze", "de", "گربه روی پشت‌بام", "Die Katze auf dem Dach", "A1", "کمدی", "Eine Katze sitzt auf dem Dach und will nicht herunter.", "گربه‌ای روی پشت‌بام نشسته و نمی‌خواهد پایین بیاید.", "Als Oma Fisch kocht, springt sie sofort herunter.", "وقتی مادربزرگ ماهی می‌پزد، فوراً پایین می‌پرد.", "Dach", "پشت‌بام", "چه چیزی گربه را پایین آورد؟", "بوی ماهی", "صدای سگ", "باران"));
        stories.add(story("de-zug", "de", "قطار تأخیری", "Der Verspätete Zug", "A2", "روزمره", "Der Zug nach Berlin hat eine Stunde Verspätung.", "قطار برلین یک ساعت تأخیر دارد.", "Jonas trinkt Kaffee und lernt eine nette Reisende kennen.", "یوناس قهوه می‌نوشد و با مسافری مهربان آشنا می‌شود.", "Verspätung", "تأخیر", "قطار چقدر تأخیر داشت؟", "یک ساعت", "ده دقیقه", "دو ساعت"));
        stories.add(story("de-garten", "de", "باغ مشترک", "Der Gemeinschaftsgarten", "A2", "احساسی", "Im Hof pflanzen die Nachbarn zusammen Tomaten.", "همسایه‌ها در حیاط با هم گوجه می‌کارند.", "Im Sommer feiern sie ein Fest mit der Ernte.", "تابستان با محصولشان جشن می‌گیرند.", "Ernte", "محصول/برداشت", "همسایه‌ها تابستان چه می‌کنند؟", "جشن می‌گیرند", "سفر می‌روند", "خانه می‌سازند"));
        stories.add(story("de-schluessel", "de", "کلید طلایی", "Der Goldene Schlüssel", "B1", "معمایی", "Im alten Koffer findet Nina einen goldenen Schlüssel.", "نینا در چمدانی قدیمی کلیدی طلایی پیدا می‌کند.", "Er passt zu keiner Tür, nur zu einer Uhr im Flur.", "به هیچ دری نمی‌خورد، فقط به ساعتی در راهرو.", "Koffer", "چمدان", "کلید به چه چیزی می‌خورد؟", "ساعتی در راهرو", "در خانه", "یک جعبه"));
        // The last appended story. It is slot 83, the highest storyN(), only while StoryCatalog2
        // holds exactly 36 entries. With fewer, story83 would point past the end of the list; with
        // more, the last appended stories would have no storyN().
        stories.add(story("de-stadt", "de", "شهر زیر یخ", "Die Stadt unter dem Eis", "B2", "علمی‌تخیلی", "Forscher entdecken unter dem Eis Lichter einer verlassenen Stadt.", "پژوهشگران زیر یخ چراغ‌های شهری متروکه را می‌یابند.", "Die Lichter gehen genau dann an, wenn jemand ihren Namen ausspricht.", "چراغ‌ها درست وقتی روشن می‌شوند که کسی نامشان را بر زبان می‌آورد.", "verlassen", "متروکه", "چراغ‌ها کی روشن می‌شدند؟", "وقتی نامشان گفته می‌شد", "هر شب", "با طلوع خورشید"));
        // Returned as Object; at() reads this same list back through holder.
        return stories;
    }

    /**
     * Maps a slot to an index by subtracting 17: story17 reads index 0, the first entry copied
     * from StoryCatalog2, and story83 reads index 66. A slot whose index falls outside the list
     * throws IndexOutOfBoundsException from get.
     */
    @SuppressWarnings("unchecked")
    private static AlrerioStory at(int slot) {
        return ((List<AlrerioStory>) holder.getValue()).get(slot - 17);
    }

    /**
     * Index 0: the first entry of StoryCatalog2's list.
     */
    public static AlrerioStory story17() {
        return at(17);
    }

    /**
     * Index 1. Slots 17 up to the end of StoryCatalog2's entries return whatever that list holds,
     * in its order; build adds nothing before them.
     */
    public static AlrerioStory story18() {
        return at(18);
    }

    public static AlrerioStory story19() {
        return at(19);
    }

    public static AlrerioStory story20() {
        return at(20);
    }

    public static AlrerioStory story21() {
        return at(21);
    }

    public static AlrerioStory story22() {
        return at(22);
    }

    public static AlrerioStory story23() {
        return at(23);
    }

    public static AlrerioStory story24() {
        return at(24);
    }

    public static AlrerioStory story25() {
        return at(25);
    }

    /**
     * Index 9, still within the entries copied from StoryCatalog2.
     */
    public static AlrerioStory story26() {
        return at(26);
    }

    public static AlrerioStory story27() {
        return at(27);
    }

    public static AlrerioStory story28() {
        return at(28);
    }

    public static AlrerioStory story29() {
        return at(29);
    }

    public static AlrerioStory story30() {
        return at(30);
    }

    public static AlrerioStory story31() {
        return at(31);
    }

    public static AlrerioStory story32() {
        return at(32);
    }

    public static AlrerioStory story33() {
        return at(33);
    }

    public static AlrerioStory story34() {
        return at(34);
    }

    /**
     * Index 18, still within the entries copied from StoryCatalog2.
     */
    public static AlrerioStory story35() {
        return at(35);
    }

    public static AlrerioStory story36() {
        return at(36);
    }

    public static AlrerioStory story37() {
        return at(37);
    }

    public static AlrerioStory story38() {
        return at(38);
    }

    public static AlrerioStory story39() {
        return at(39);
    }

    public static AlrerioStory story40() {
        return at(40);
    }

    public static AlrerioStory story41() {
        return at(41);
    }

    public static AlrerioStory story42() {
        return at(42);
    }

    public static AlrerioStory story43() {
        return at(43);
    }

    /**
     * Index 27, still within the entries copied from StoryCatalog2.
     */
    public static AlrerioStory story44() {
        return at(44);
    }

    public static AlrerioStory story45() {
        return at(45);
    }

    public static AlrerioStory story46() {
        return at(46);
    }

    public static AlrerioStory story47() {
        return at(47);
    }

    public static AlrerioStory story48() {
        return at(48);
    }

    public static AlrerioStory story49() {
        return at(49);
    }

    public static AlrerioStory story50() {
        return at(50);
    }

    public static AlrerioStory story51() {
        return at(51);
    }

    /**
     * Index 35: with 36 entries from StoryCatalog2, the last of them.
     */
    public static AlrerioStory story52() {
        return at(52);
    }

    /**
     * Index 36: the first appended story, tr-pazar (A1, not featured), when StoryCatalog2 holds 36
     * entries.
     */
    public static AlrerioStory story53() {
        return at(53);
    }

    public static AlrerioStory story54() {
        return at(54);
    }

    public static AlrerioStory story55() {
        return at(55);
    }

    public static AlrerioStory story56() {
        return at(56);
    }

    public static AlrerioStory story57() {
        return at(57);
    }

    public static AlrerioStory story58() {
        return at(58);
    }

    /**
     * Index 42: on the same count, tr-zaman, the only B2 story of the tr group.
     */
    public static AlrerioStory story59() {
        return at(59);
    }

    /**
     * Index 43: on the same count, ar-souq, the first ar story.
     */
    public static AlrerioStory story60() {
        return at(60);
    }

    public static AlrerioStory story61() {
        return at(61);
    }

    public static AlrerioStory story62() {
        return at(62);
    }

    public static AlrerioStory story63() {
        return at(63);
    }

    public static AlrerioStory story64() {
        return at(64);
    }

    /**
     * Index 48: on the same count, ar-najm, the last ar story and a featured B2 one.
     */
    public static AlrerioStory story65() {
        return at(65);
    }

    /**
     * Index 49: on the same count, fr-boulangerie, the first fr story.
     */
    public static AlrerioStory story66() {
        return at(66);
    }

    public static AlrerioStory story67() {
        return at(67);
    }

    public static AlrerioStory story68() {
        return at(68);
    }

    public static AlrerioStory story69() {
        return at(69);
    }

    public static AlrerioStory story70() {
        return at(70);
    }

    public static AlrerioStory story71() {
        return at(71);
    }

    /**
     * Index 55: on the same count, es-mercado, the first es story.
     */
    public static AlrerioStory story72() {
        return at(72);
    }

    public static AlrerioStory story73() {
        return at(73);
    }

    public static AlrerioStory story74() {
        return at(74);
    }

    public static AlrerioStory story75() {
        return at(75);
    }

    public static AlrerioStory story76() {
        return at(76);
    }

    /**
     * Index 60: on the same count, es-robot, the last es story.
     */
    public static AlrerioStory story77() {
        return at(77);
    }

    /**
     * Index 61: on the same count, de-baeckerei, the first de story.
     */
    public static AlrerioStory story78() {
        return at(78);
    }

    public static AlrerioStory story79() {
        return at(79);
    }

    public static AlrerioStory story80() {
        return at(80);
    }

    public static AlrerioStory story81() {
        return at(81);
    }

    /**
     * Index 65: on the same count, de-schluessel, a featured B1 story.
     */
    public static AlrerioStory story82() {
        return at(82);
    }

    /**
     * Index 66, the highest slot: on the same count, de-stadt, the last story that build appends.
     */
    public static AlrerioStory story83() {
        return at(83);
    }

}
