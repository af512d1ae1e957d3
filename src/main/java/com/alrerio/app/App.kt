package com.alrerio.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppComponent
import app.stories.LessonViewModel
import app.stories.LoadingIndicator
import app.stories.PhoneAuthHost
import app.stories.ProfileScreen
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
 * The session is restored once (startupCoroutine) while the loading logo shows; then the scaffold
 * holds every route, or the phone sign-in when a gated action asked for it.
 */
@Composable
fun App(inviteRef: String) {
    val vm = lessonViewModel()
    val s by vm.uiState.collectAsState()
    LaunchedEffect(vm) { startupCoroutine(vm) }
    // The stored theme name; the default palette until the first read.
    val theme by vm.preferences.dataStore.collectAsState(initial = "Purple Galaxy")
    applyTheme(theme as String) {
        when {
            s.starting -> LoadingIndicator()
            s.authRequested -> PhoneAuthHost(s, vm, false, null, null, inviteRef)
            else -> ProfileScreen(s, vm)
        }
    }
}
