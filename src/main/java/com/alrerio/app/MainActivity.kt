/*
 * Hosts the Compose UI and captures referral codes from invite deep links. The launch intent (in
 * onCreate) and later intents (in onNewIntent) go through one parser. That parser stores an
 * accepted code in observable state passed to App, so a new code recomposes the UI.
 */
package com.alrerio.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf
import com.alrerio.app.domain.PhoneAuth
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : ComponentActivity() {
    /**
     * Empty until a valid code arrives; an invalid link leaves the previous value unchanged.
     */
    private val inviteRef = mutableStateOf("")

    // Takes the referral code from an invite deep link, if it is valid.
    private fun handleInviteIntent(intent: Intent?) {
        val inviteUri = intent?.data ?: return
        if (inviteUri.scheme == "alrerio" && inviteUri.host == "invite") {
            val ref = inviteUri.getQueryParameter("ref")
            if (!ref.isNullOrEmpty() && PhoneAuth.validInvite(ref)) inviteRef.value = ref
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleInviteIntent(intent)

        enableEdgeToEdge()
        setContent {
            App(inviteRef.value)
        }
    }

    // Invite links delivered while the activity is already running.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleInviteIntent(intent)
    }
}
