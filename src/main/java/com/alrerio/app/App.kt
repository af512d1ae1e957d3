package com.alrerio.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppComponent
import app.stories.AccountPanelLambda
import app.stories.LessonViewModel
import app.stories.UiState
import app.stories.applyTheme
import app.stories.startupCoroutine

/** The app's one view model, made by the application's DI graph and kept by the activity. */
@Composable
fun lessonViewModel(): LessonViewModel {
    val component = (LocalContext.current.applicationContext as AlrerioApplication).generatedComponent() as AppComponent
    return viewModel { component.providers.lessonViewModelProvider.get() as LessonViewModel }
}

/**
 * The app's root composable; [inviteRef] is the referral code of the invite link that opened it.
 * The session is restored once (startupCoroutine); the account switch (AccountPanelLambda, right
 * to left) shows the loading logo, the sign-in panel with the invite code, the learner-details
 * gate or the scaffold that holds every route.
 */
@Composable
fun App(inviteRef: String) {
    val vm = lessonViewModel()
    // collectAsState hands back the mutable state that produceState remembers.
    @Suppress("UNCHECKED_CAST")
    val state = vm.uiState.collectAsState() as MutableState<UiState>
    LaunchedEffect(vm) { startupCoroutine(vm) }
    // The stored theme name; the default palette until the first read.
    val theme by vm.preferences.dataStore.collectAsState(initial = "Purple Galaxy")
    applyTheme(theme as String) {
        // On the theme's background with its content colour, as the scaffold past it draws itself.
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            AccountPanelLambda(vm, inviteRef, state, 1).g(L.o_2.of(currentComposer), 0)
        }
    }
}
