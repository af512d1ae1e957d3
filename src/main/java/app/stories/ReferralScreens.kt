/*
 * Shows the invite summary and the contest leaderboard. ReferralContestScreen keeps the latest
 * load result in remembered state that PollingJob fills, plus a clock value that startRealtime
 * writes, and rebuilds its list from both. ReferralSummaryCard takes that summary and clock value
 * and draws the code, the link, the copy and share buttons and the countdown. The leaderboard and
 * the prizes are each sorted by PrizeRankComparator before they are shown.
 */
package app.stories

import android.os.SystemClock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alrerio.app.data.ContestRank
import com.alrerio.app.data.ReferralSummary

/**
 * The invite and referral-contest route: the summary is polled every 30 s (PollingJob) and the
 * countdown runs on the server's clock (startRealtime). A user without a phone is offered
 * [onLinkPhone].
 */
@Composable
fun ReferralContestScreen(state: UiState, viewModel: LessonViewModel, onLinkPhone: () -> Any?) {
    // This is null until the first load finishes; a failed load is kept as a failed Result so that
    // its error can be shown.
    val result = remember { mutableStateOf<Result<ReferralSummary?>?>(null) }
    // Keyed on viewModel, so polling starts once per view model and is cancelled when the screen
    // leaves composition.
    LaunchedEffect(viewModel) { PollingJob(viewModel).run(result) }
    val summary = result.value?.getOrNull()
    // This is the clock value handed to the card. It starts at 0, so until startRealtime writes
    // it, the countdown's left is the contest's whole end value.
    val now = remember { mutableStateOf(0L) }
    // This restarts with every new summary and passes the elapsed-realtime reading taken at that
    // moment.
    LaunchedEffect(summary) { startRealtime(summary, SystemClock.elapsedRealtime(), now) }
    LazyColumn(contentPadding = PaddingValues(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { Text("دعوت دوستان", fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.titleLarge) }
        if (summary == null) {
            item {
                // A successful load that carries a null summary also lands here with no error, so
                // the spinner keeps showing.
                val error = result.value?.exceptionOrNull()
                if (error == null) CircularProgressIndicator() else Text(viewModel.errorMessageFor(error), color = MaterialTheme.colorScheme.error)
            }
        } else {
            item { ReferralSummaryCard(summary, now.value) }
            val board = summary.leaderboard.orEmpty().sortedWith(PrizeRankComparator(1) as Comparator<ContestRank>)
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // Each podium cell for ranks 1 to 3 is looked up by its rank value, not by its
                    // list position, so a missing rank reaches contestRankRow as null.
                    for (position in 1..3) contestRankRow(position, board.firstOrNull { it.rank == position })()
                }
            }
            // The rows below the podium skip the first three entries of the sorted board.
            items(board.drop(3)) { rank ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("${rank.rank}. " + if (rank.is_me) "شما" else rank.alias, fontWeight = if (rank.is_me) FontWeight.Bold else null)
                    Text("${rank.score} دعوت")
                }
            }
            // A rank of 0 or less is not shown.
            if (summary.my_rank > 0) item { Text("رتبهٔ تو: ${summary.my_rank}", fontWeight = FontWeight.Bold) }
            val prizes = summary.prizes.orEmpty().sortedWith(PrizeRankComparator(0) as Comparator<com.alrerio.app.data.ContestPrize>)
            items(prizes) { prize -> Text("جایزهٔ رتبهٔ ${prize.rank}: ${prize.label}") }
        }
        if (state.profile?.phone.isNullOrBlank()) {
            item { Button(onClick = { onLinkPhone() }, modifier = Modifier.fillMaxWidth()) { Text("اتصال شماره موبایل") } }
        }
    }
}

/** The user's invite code and link with copy and share, the invited count and the contest's countdown at [now] (server seconds). */
@Composable
fun ReferralSummaryCard(summary: ReferralSummary, now: Long) {
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    val status = remember { mutableStateOf<String?>(null) }
    // When the server sends no invite_url, the link is built from the invite code.
    val link = summary.invite_url ?: "alrerio://invite?ref=${summary.invite_code}"
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("کد دعوت تو: ${summary.invite_code}", fontWeight = FontWeight.Bold)
            Text(link, style = MaterialTheme.typography.bodySmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both copy buttons share status, which LinkCopyAction receives; once it is
                // non-null it is drawn below the row. The first button copies the link and the
                // second copies the bare code.
                OutlinedButton(onClick = { LinkCopyAction(x0.j_2(clipboard), link, status, 0).invoke() }) { Text("کپی لینک") }
                OutlinedButton(onClick = { LinkCopyAction(x0.j_2(clipboard), summary.invite_code, status, 1).invoke() }) { Text("کپی کد") }
                OutlinedButton(onClick = { ScreenActions(summary.invite_code, link, context, 10).invoke() }) { Text("اشتراک") }
            }
            status.value?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            Text("دعوت\u200cشده\u200cها: ${summary.invited_count}")
            val contest = summary.contest
            if (contest != null) {
                Text(contest.title, fontWeight = FontWeight.Bold)
                // left is in whole seconds and clamped at 0, so an end in the past shows the
                // finished message. Example: left = 90061 gives 1 day and 1:01:01 (90061 / 86400 =
                // 1, remainder 3661 gives 1 hour, 61 % 3600 / 60 gives minute 01, 61 % 60 gives
                // second 01). Minutes and seconds are padded to two digits; hours are not.
                val left = (contest.ends - now).coerceAtLeast(0L)
                Text(
                    if (left > 0) "زمان باقی\u200cمانده: ${left / 86_400} روز و ${left % 86_400 / 3600}:${(left % 3600 / 60).toString().padStart(2, '0')}:${(left % 60).toString().padStart(2, '0')}"
                    else "مسابقه به پایان رسیده است.",
                )
                // The counts appear only inside a contest, and only when the summary carries them.
                val counts = summary.contest_counts
                if (counts != null) Text("تأییدشده ${counts.approved} · در انتظار ${counts.pending} · ردشده ${counts.rejected}")
            }
        }
    }
}
