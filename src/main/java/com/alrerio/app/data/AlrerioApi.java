/*
 * Declares the backend's HTTP calls for Retrofit, all under v1. Every method except refresh takes
 * a Kotlin Continuation and returns Object, which is the Java form of a suspend function. Callers
 * therefore invoke them from coroutines and receive the decoded body of the declared type. Paths
 * carry no leading slash, so Retrofit resolves each one against the configured base URL and keeps
 * any path that URL already has. Map and object bodies become the request body through whichever
 * converter the Retrofit instance has.
 */
package com.alrerio.app.data;

import com.alrerio.app.domain.Analytics;
import com.alrerio.app.domain.BookmarkRef;
import com.alrerio.app.domain.ChatRequest;
import com.alrerio.app.domain.ClassroomCatalog;
import com.alrerio.app.domain.Content;
import com.alrerio.app.domain.Credentials;
import com.alrerio.app.domain.CurriculumHealth;
import com.alrerio.app.domain.MediaFile;
import com.alrerio.app.domain.Post;
import com.alrerio.app.domain.SponsorCatalog;
import com.alrerio.app.domain.Tokens;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit endpoints of the Alrerio backend. */
public interface AlrerioApi {
    @GET("v1/app/classroom")
    Object getClassroom(Continuation<? super ClassroomCatalog> continuation);

    @POST("v1/app/bookmarks")
    Object addBookmark(@Body Map<String, String> body, Continuation<? super Map<String, Object>> continuation);

    @GET("v1/app/me")
    Object getMe(Continuation<? super w3.h_2> continuation);

    /**
     * The fixed no-cache header asks any HTTP cache in the client to revalidate with the server
     * instead of serving a stored sponsor list; slot travels as a query parameter.
     */
    @GET("v1/app/sponsors")
    @Headers("Cache-Control: no-cache")
    Object getSponsors(@Query("slot") String slot, Continuation<? super SponsorCatalog> continuation);

    /**
     * Retrofit URL-encodes id before placing it in the path.
     */
    @GET("v1/content/{id}/media")
    Object getMedia(@Path("id") String id, Continuation<? super List<MediaFile>> continuation);

    @GET("v1/app/subscription")
    Object getSubscription(Continuation<? super w3.h_2> continuation);

    @GET("v1/app/learner-profile")
    Object getLearnerProfile(Continuation<? super w3.h_2> continuation);

    @GET("v1/app/bookmarks")
    Object getBookmarks(Continuation<? super List<BookmarkRef>> continuation);

    @GET("v1/admin/posts")
    Object getAdminPosts(Continuation<? super List<Post>> continuation);

    /**
     * offset is a primitive, so it is always sent; Retrofit omits any query parameter whose value
     * is null, so passing null for language_code, level, kind or search drops that filter from the
     * URL.
     */
    @GET("v1/admin/content")
    Object getAdminContent(@Query("offset") int offset, @Query("language_code") String languageCode,
            @Query("level") String level, @Query("kind") String kind, @Query("search") String search,
            Continuation<? super List<Content>> continuation);

    @POST("v1/app/progress")
    Object postProgress(@Body Map<String, Object> body, Continuation<? super w3.h_2> continuation);

    @GET("v1/app/v2/bundle/{id}")
    Object getV2Bundle(@Path("id") String id, Continuation<? super w3.h_2> continuation);

    /**
     * With Unit as the result type the response body is not decoded into a value; the only
     * outcomes are success or a thrown error.
     */
    @POST("v1/app/auth/logout")
    Object logout(@Body Map<String, String> body, Continuation<? super Unit> continuation);

    /**
     * Returns a Call instead of suspending, so it can run outside a coroutine: execute() blocks
     * the calling thread, and enqueue() runs it asynchronously.
     */
    @POST("v1/app/auth/refresh")
    Call<Tokens> refresh(@Body Map<String, String> body);

    @POST("v1/app/subscription/market/verify")
    Object verifyMarketSubscription(@Body Map<String, String> body, Continuation<? super w3.h_2> continuation);

    @GET("v1/admin/analytics")
    Object getAnalytics(Continuation<? super Analytics> continuation);

    @GET("v1/admin/curriculum-health")
    Object getCurriculumHealth(Continuation<? super CurriculumHealth> continuation);

    @POST("v1/app/auth/login")
    Object login(@Body Credentials credentials, Continuation<? super w3.h_2> continuation);

    @GET("v1/app/referrals")
    Object getReferrals(Continuation<? super ReferralSummary> continuation);

    @DELETE("v1/app/bookmarks/{id}")
    Object deleteBookmark(@Path("id") String id, Continuation<? super Map<String, Object>> continuation);

    @POST("v1/app/learner-profile")
    Object saveLearnerProfile(@Body w3.h_2 profile, Continuation<? super w3.h_2> continuation);

    @POST("v1/ai/chat")
    Object chat(@Body ChatRequest request, Continuation<? super Map<String, String>> continuation);

    @POST("v1/app/me/phone/verify")
    Object verifyMePhone(@Body Map<String, String> body, Continuation<? super w3.h_2> continuation);

    @GET("v1/app/progress")
    Object getProgress(Continuation<? super w3.e_2> continuation);

    /**
     * Both phone request calls return a PhoneChallenge, while their matching verify calls decode
     * into w3.h_2.
     */
    @POST("v1/app/me/phone/request")
    Object requestMePhone(@Body Map<String, String> body, Continuation<? super PhoneChallenge> continuation);

    @POST("v1/app/auth/phone/request")
    Object requestPhoneLogin(@Body Map<String, String> body, Continuation<? super PhoneChallenge> continuation);

    @POST("v1/app/auth/phone/verify")
    Object verifyPhoneLogin(@Body Map<String, String> body, Continuation<? super w3.h_2> continuation);

    /**
     * Unlike the other account calls, this path sits directly under v1 rather than v1/app, and it
     * sends no body.
     */
    @DELETE("v1/me")
    Object deleteAccount(Continuation<? super Unit> continuation);

    @POST("v1/app/quiz-attempts")
    Object submitQuizAttempt(@Body Map<String, Object> body, Continuation<? super Map<String, Object>> continuation);
}
