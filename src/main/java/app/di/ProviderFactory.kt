package app.di

import C4.L_2
import I4.q_2
import I4.r_2
import I4.w_2
import I4.x_2
import L2.A_2
import L2.C_2
import L2.n_2
import L2.y_2
import L2.z_2
import M3.b_2
import O1.o_2
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import app.auth.TokenAuthenticator
import app.network.AuthInterceptor
import app.stories.BankState
import app.stories.FeedViewModelStub
import app.stories.LessonViewModel
import app.stories.ModelMapper
import app.stories.SubscriptionBillingManager
import com.alrerio.app.data.AcademyRepository
import com.alrerio.app.data.DataStoreWriter
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.data.ReleaseGate
import com.alrerio.app.data.SessionTokenStore
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.data.AlrerioApi
import com.alrerio.app.data.AlrerioDb
import java.util.concurrent.Executor
import kotlin.reflect.KClass
import z4.E_2
import z4.Q_2
import z4.S_2
import z4.Z_2
import z4.p0_2

/** Provider for one binding of the graph: [kind] selects the group, [index] the binding within it. */
class ProviderFactory(
  val container: ProviderHolder,
  val index: Int,
  val kind: Int,
) : b_2<Any> {
  /**
   * Each call resolves dependencies through the container's providers and casts the results, so a
   * provider that yields the wrong type fails here with ClassCastException.
   */
  override fun get(): Any {
    val index: Int = index
    val c: ProviderHolder = container
    // Kind 0 covers bindings 0 to 9; any other kind covers bindings 0 and 1; any other index
    // throws AssertionError.
    when (kind) {
      0 -> {
        when (index) {
          0 -> {
            val api = c.apiProvider.get() as AlrerioApi
            val academyRepository = c.academyProvider.get() as AcademyRepository
            val releaseGate = c.releaseGateProvider.get() as ReleaseGate
            val db = c.dbProvider.get() as AlrerioDb
            val dao = db.dao()
            o0.c_2.j(dao)
            val tokenStore = c.tokenStoreProvider.get() as SessionTokenStore
            val appContext: Context = c.appModule.context
            o0.c_2.j(appContext)
            return LearningRepositoryImpl(api, academyRepository, releaseGate, dao, tokenStore, appContext)
          }

          1 -> {
            val tokenStore: SessionTokenStore = c.tokenStoreProvider.get() as SessionTokenStore
            val builder = A2.b_2(5)
            val urlBuilder: q_2 = q_2()
            // Keep the trailing slash on this URL, or the check below throws
            // IllegalArgumentException.
            urlBuilder.c(null, "https://api.learning.example/api/")
            val retrofit: r_2 = urlBuilder.a()
            // The last path segment is empty only when the URL ends in "/"; ".../api/" gives
            // segments "api" and "", while ".../api" gives just "api" and fails this check.
            require("" == retrofit.f[retrofit.f.size - 1]) { "baseUrl must end in /: $retrofit" }
            builder.k_3 = retrofit
            val jackson = Y4.a_2(o_2())
            builder.l.add(jackson)
            // Built before the client is set; the authenticator uses this instance.
            val authApi: AlrerioApi = builder.c().p() as AlrerioApi
            // A new lock object is created for each client, and only the authenticator receives
            // it.
            val lock = Any()
            val builder2: w_2 = w_2()
            val timeout = J4.c_2.b(5L)
            builder2.s = timeout
            val timeout2 = J4.c_2.b(45L)
            builder2.t = timeout2
            val timeout3 = J4.c_2.b(50L)
            builder2.r = timeout3
            builder2.c.add(AuthInterceptor(tokenStore))
            builder2.g = TokenAuthenticator(lock, tokenStore, authApi)
            val okHttpClient: x_2 = x_2(builder2)
            builder.j = okHttpClient
            // The builder is reused, so this instance keeps the same base URL and converter as the
            // one above, plus the client with the interceptor and authenticator.
            return builder.c().p() as AlrerioApi
          }

          2 -> {
            val appContext: Context = c.appModule.context
            o0.c_2.j(appContext)
            return SessionTokenStore(appContext)
          }

          3 -> {
            val appContext: Context = c.appModule.context
            o0.c_2.j(appContext)
            return AcademyRepository(
              appContext,
              c.releaseGateProvider.get() as ReleaseGate
            )
          }

          4 -> {
            val appContext: Context = c.appModule.context
            o0.c_2.j(appContext)
            return ReleaseGate(appContext)
          }

          5 -> {
            val appContext: Context = c.appModule.context
            o0.c_2.j(appContext)
            require(!"alrerio.db".isBlank()) { "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder" }
            val migrationContainer = z_2(0)
            val migrationNotRequiredFrom = LinkedHashSet<Int>()
            val migrationStartAndEndVersions = LinkedHashSet<Int>()
            val queryExecutor = i.a_2.c
            for (version in migrationStartAndEndVersions) {
              require(version !in migrationNotRequiredFrom) {
                "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: $version"
              }
            }
            val openHelperFactory = S3.a_2(4)
            val am: ActivityManager? = appContext.getSystemService("activity") as? ActivityManager
            // Write-ahead logging is used only when ActivityManager is available and the device is
            // not low-RAM. Otherwise the journal mode is TRUNCATE.
            val journalMode: y_2 = if (am != null && !am.isLowRamDevice) {
              y_2.WRITE_AHEAD_LOGGING
            } else {
              y_2.TRUNCATE
            }
            val config: L2.a_2 = L2.a_2(
              appContext, "alrerio.db", openHelperFactory, migrationContainer, ArrayList(), false, journalMode,
              queryExecutor, queryExecutor, null, true, false, migrationNotRequiredFrom, null, null, null,
              ArrayList(), ArrayList(), false, null, null
            )
            // The generated implementation is named <Name>_Impl in the database class's package.
            val packageName: String = AlrerioDb::class.java.`package`?.name.orEmpty()
            var fullClassName: String = AlrerioDb::class.java.canonicalName!!
            if (packageName.isNotEmpty()) {
              fullClassName = fullClassName.substring(packageName.length + 1)
            }
            // For "com.alrerio.app.data.AlrerioDb", stripping the package and its dot leaves
            // "AlrerioDb", which becomes "AlrerioDb_Impl". A nested "Outer.Db" would become
            // "Outer_Db_Impl".
            val implementationName: String = fullClassName.replace('.', '_') + "_Impl"
            val implementation: Any = try {
              val fullPackage: String = if (packageName.isEmpty()) {
                implementationName
              } else {
                "$packageName.$implementationName"
              }
              // Passing true runs the class's static initializers. The class must have a
              // no-argument constructor.
              val aClass: Class<*> = Class.forName(fullPackage, true, AlrerioDb::class.java.classLoader)
              aClass.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
              throw RuntimeException(
                "Cannot find implementation for ${AlrerioDb::class.java.canonicalName}. $implementationName does not exist. Is Room annotation processor correctly configured?",
                e
              )
            } catch (e: IllegalAccessException) {
              throw RuntimeException(
                "Cannot access the constructor ${AlrerioDb::class.java.canonicalName}",
                e
              )
            } catch (e: InstantiationException) {
              throw RuntimeException(
                "Failed to create an instance of ${AlrerioDb::class.java.canonicalName}",
                e
              )
            }
            implementation as A_2
            implementation.i = true
            val openDelegate: K2.y_2? =
              try {
                implementation.b() as K2.y_2
              } catch (e: b4.g_2) {
                null
              }
            // No database is returned without an open delegate; this path ends by throwing.
            if (openDelegate == null) {
              val factory = ModelMapper(implementation)
              L2.x_2(config, factory)
              throw NullPointerException()
            }
            implementation.e = L2.x_2(config, openDelegate)
            implementation.f = implementation.a()

            val eligibleMigrationSpec = LinkedHashMap<KClass<*>, Any?>()
            // Class objects are turned into KClass so that isInstance can match them against the
            // configured spec objects.
            val requiredAutoMigrationSpecs: Set<KClass<*>> = implementation.e().map { it.kotlin }.toSet()
            val providedSpecs = config.r
            val specCount = providedSpecs.size
            val usedSpecs = BooleanArray(specCount)
            for (spec in requiredAutoMigrationSpecs) {
              // The last matching spec wins. A missing spec throws IllegalArgumentException.
              val specIndex = providedSpecs.indexOfLast { spec.isInstance(it) }
              if (specIndex >= 0) {
                usedSpecs[specIndex] = true
              }
              require(specIndex >= 0) {
                "A required auto migration spec (${(spec as kotlin.reflect.KClass<*>).qualifiedName}) is missing in the database configuration."
              }
              eligibleMigrationSpec[spec] = providedSpecs[specIndex]
            }
            // Every configured spec must have been matched. If a type appears twice, the earlier
            // copy is never picked by indexOfLast, so it fails here.
            for (specIndex in providedSpecs.size - 1 downTo 0) {
              require(specIndex < specCount && usedSpecs[specIndex]) {
                "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
              }
            }
            val autoMigrations = implementation.c(eligibleMigrationSpec.mapKeys { it.key.java }).iterator()
            if (autoMigrations.hasNext()) {
              autoMigrations.next()!!
              throw ClassCastException()
            }

            val converterClassesByOwner = implementation.f().entries.associate { (ownerClass, converterClasses) ->
              ownerClass.kotlin to converterClasses.map { it.kotlin }
            }
            val converters = config.q
            val usedConverters = BooleanArray(converters.size)
            for ((ownerClass, converterClasses) in converterClassesByOwner) {
              for (converterClass in converterClasses) {
                // As with specs, the last matching converter is used, and a missing one throws
                // IllegalArgumentException.
                val converterIndex = converters.indexOfLast { converterClass.isInstance(it) }
                if (converterIndex >= 0) {
                  usedConverters[converterIndex] = true
                }
                require(converterIndex >= 0) {
                  "A required type converter (${(converterClass as kotlin.reflect.KClass<*>).qualifiedName}) for ${(ownerClass as kotlin.reflect.KClass<*>).qualifiedName} is missing in the database configuration."
                }
                val converter = converters[converterIndex]
                implementation.h.put(converterClass, converter)
              }
            }
            // An unclaimed converter fails construction. This includes an earlier duplicate of the
            // same type.
            for (converterIndex in converters.size - 1 downTo 0) {
              require(usedConverters[converterIndex]) {
                "Unexpected type converter ${converters[converterIndex]}. " +
                    "Annotate TypeConverter class with @ProvidedTypeConverter annotation " +
                    "or remove this converter from the builder."
              }
            }

            val queryCoroutineContext = config.u
            // A configured coroutine context takes priority over the config's executors. Its
            // dispatcher is used directly as an Executor when it provides one; otherwise it is
            // wrapped.
            if (queryCoroutineContext != null) {
              val queryDispatcher = queryCoroutineContext[f4.d_2.i] as z4.q_2
              val executor: Executor = (queryDispatcher as? Q_2)?.executor ?: E_2(queryDispatcher)
              implementation.c = executor
              implementation.d = C_2(executor)
              // The new scope's job is a child of the context's job (if it has one), so cancelling
              // the parent also cancels database work.
              val parentJob = queryCoroutineContext[z4.r_2.j] as Z_2?
              implementation.a = z4.w_2.b(queryCoroutineContext + p0_2(parentJob))
              implementation.b = if (implementation.g()) {
                implementation.a.i.s(queryDispatcher.limitedParallelism(1))
              } else {
                implementation.a.i
              }
            } else {
              implementation.c = config.h
              implementation.d = C_2(config.i)
              val internalQueryExecutor = implementation.c
              val dispatcherExecutor = internalQueryExecutor as? E_2
              val coroutineScope = z4.w_2.b(
                Q2.a_2.H(dispatcherExecutor?.i ?: S_2(internalQueryExecutor), z4.w_2.c())
              )
              implementation.a = coroutineScope
              implementation.b = coroutineScope.i.s(S_2(implementation.d))
            }

            // Unwraps delegating open helpers until one of the given type is found; the results are not used.
            var matchingHelper: T2.b_2? = implementation.e.c()
            while (matchingHelper != null && matchingHelper !is P2.b_2) {
              matchingHelper = (matchingHelper as? L2.b_2)?.a()
            }
            var otherMatchingHelper: T2.b_2? = implementation.e.c()
            while (otherMatchingHelper != null && otherMatchingHelper !is P2.a_2) {
              otherMatchingHelper = (otherMatchingHelper as? L2.b_2)?.a()
            }

            val service: Intent? = config.j
            // The invalidation tracker is set up for multiple instances only when a service intent
            // is configured. This also requires a database name; requireNotNull throws
            // IllegalArgumentException when it is null.
            if (service != null) {
              val name = requireNotNull(config.b)
              val invalidationTracker = implementation.d()
              val context = config.a
              invalidationTracker.h = service
              invalidationTracker.i = n_2(context, name, invalidationTracker)
            }
            return implementation as AlrerioDb
          }

          6 -> {
            val appContext: Context = c.appModule.context
            o0.c_2.j(appContext)
            return DataStoreWriter(appContext)
          }

          7 -> {
            val appContext: Context = c.appModule.context
            o0.c_2.j(appContext)
            return SignatureStore(appContext)
          }

          8 -> {
            val appContext: Context = c.appModule.context
            o0.c_2.j(appContext)
            // The billing manager depends on the learning repository, which resolves the API, the
            // academy repository, the release gate, the database and the token store.
            val learningRepository: LearningRepositoryImpl =
              c.learningRepositoryProvider.get() as LearningRepositoryImpl
            return SubscriptionBillingManager(appContext, learningRepository)
          }

          9 -> {
            // The DAO comes from the database provider, so resolving this binding also resolves
            // the database.
            val dao = (c.dbProvider.get() as AlrerioDb).dao()
            o0.c_2.j(dao)
            return ProgressRepository(dao)
          }

          else -> throw AssertionError(index)
        }
      }

      else -> return when (index) {
        0 -> {
          // The repository is resolved but not passed to this view model.
          c.learningRepositoryProvider.get() as LearningRepositoryImpl
          val viewModel = FeedViewModelStub()
          L_2.c(BankState())
          viewModel
        }

        1 -> {
          // This view model needs all five dependencies, and each one is resolved through its own
          // provider in argument order.
          val learningRepository: LearningRepositoryImpl =
            c.learningRepositoryProvider.get() as LearningRepositoryImpl
          val dataStoreWriter: DataStoreWriter = c.dataStoreWriterProvider.get() as DataStoreWriter
          val signatureStore: SignatureStore = c.signatureStoreProvider.get() as SignatureStore
          val subscriptionBillingManager: SubscriptionBillingManager =
            c.billingManagerProvider.get() as SubscriptionBillingManager
          val progressRepository: ProgressRepository =
            c.progressRepositoryProvider.get() as ProgressRepository
          LessonViewModel(
            learningRepository,
            dataStoreWriter,
            signatureStore,
            subscriptionBillingManager,
            progressRepository
          )
        }

        else -> throw AssertionError(index)
      }
    }
  }
}
