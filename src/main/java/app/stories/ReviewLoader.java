/*
 * A zero-argument callback that first writes a Boolean into loadingState and then acts on the
 * LessonViewModel according to caseIndex. Case 0 sets false and runs a ProfileResetCoroutine
 * through runAction. Case 1 sets false and then, if chat is ready and not already sending, marks
 * the UI state as sending and launches a TopicSyncJob kept in pendingSendJob. Case 2 sets false
 * and any other value sets true. Both of those then call clearPendingState.
 */
package app.stories;

import java.util.List;

public final class ReviewLoader implements p4.a_2 {
   public final LessonViewModel viewModel;
   public final androidx.compose.runtime.MutableState loadingState;
   public final int caseIndex;

   @Override
   public final Object a() {
      int caseIndex = this.caseIndex;
      if (caseIndex != 0) {
         if (caseIndex != 1) {
            if (caseIndex != 2) {
               this.loadingState.setValue(Boolean.TRUE);
               this.viewModel.clearPendingState();
            } else {
               this.loadingState.setValue(Boolean.FALSE);
               this.viewModel.clearPendingState();
            }
         } else {
            this.loadingState.setValue(Boolean.FALSE);
            UiState state = this.viewModel.getUiState().getValue();
            // loadingState is already false before this check. So a tap while chat is not ready,
            // or while a send is under way, only clears the loading flag and starts no second job.
            if (!state.getChatReady() || state.getChatSending()) {
               return b4.p_2.a;
            }

            // The user id is read once, before the state switches to sending, and passed into the
            // TopicSyncJob.
            String id = this.viewModel.repository.getCurrentUserId();

            // Retries the compare-and-set until the updated state is stored.
            C4.W_2 flow;
            Object current;
            do {
               flow = C4.W_2.of(this.viewModel.uiStateFlow);
               current = flow.getValue();
            } while(!flow.i(current, ((UiState) current).withChatSending(true)));

            // The job is launched only after the sending flag has been stored, so any later call
            // sees getChatSending() as true and returns early.
            this.viewModel.pendingSendJob = z4.w_2.u(androidx.lifecycle.N_2.k(this.viewModel), null, new TopicSyncJob(this.viewModel, null, id), 3);
         }
      } else {
         List navItems = InfoCardsKt.getNavItems();
         this.loadingState.setValue(Boolean.FALSE);
         this.viewModel.runAction(new ProfileResetCoroutine(this.viewModel, null, 0));
      }

      return b4.p_2.a;
   }

   public ReviewLoader(LessonViewModel viewModel, androidx.compose.runtime.MutableState loadingState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.loadingState = loadingState;
   }
}
