package com.alrerio.app.data

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The app's context with its assets replaced by the given files, for manifests the app doesn't ship. */
fun contextWithAssets(vararg files: Pair<String, String>): Context {
    val apk = File.createTempFile("assets", ".apk").apply { deleteOnExit() }
    ZipOutputStream(apk.outputStream()).use { zip ->
        for ((name, text) in files) {
            zip.putNextEntry(ZipEntry("assets/$name"))
            zip.write(text.toByteArray())
            zip.closeEntry()
        }
    }
    val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
    AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
    return object : ContextWrapper(ApplicationProvider.getApplicationContext<Context>()) {
        override fun getAssets(): AssetManager = assets
    }
}

fun jsonList(ids: List<String>) = ids.joinToString(",", "[", "]") { "\"$it\"" }

/**
 * The repository as ProviderFactory binding 0 joins it, over the app's Room database and an API
 * client for baseUrl; offline() makes every request fail as an unreachable server does.
 */
class TestRepository(baseUrl: String, var offline: () -> Boolean = { false }) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val db: AlrerioDb = androidx.room.Room.databaseBuilder(context, AlrerioDb::class.java, "alrerio.db").build()
    val tokens = SessionTokenStore(context)
    private val client = okhttp3.OkHttpClient.Builder()
        .addInterceptor { chain -> if (offline()) throw java.io.IOException("offline") else chain.proceed(chain.request()) }
        .addInterceptor(app.network.AuthInterceptor(tokens))
        .build()
    private val api = retrofit2.Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(Y4.a_2(O1.o_2())).client(client).build()
        .create(AlrerioApi::class.java)
    private val gate = ReleaseGate(context)
    val repository = LearningRepositoryImpl(ApiClient(api), AcademyRepository(context, gate), gate, db.dao(), tokens, context)
}
