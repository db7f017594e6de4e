/*
 * Collects the server endpoint URLs as string constants, plus one shared HTTP client and a helper
 * that builds the authorization header map. Nearly every endpoint is built by appending a path to
 * one private base URL, so changing that base moves them all. Callers take a URL from here, send
 * the request through the shared client, and attach the header map from getHeader.
 */
package com.zenvara.networking

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * A Kotlin object is a single lazily created instance, so the client below is built once, on first
 * access, and then reused. Every const val is a compile-time constant that gets inlined where it
 * is used, so callers must be recompiled to pick up a changed value.
 */
object NetworkUtils {

    /**
     * Private, so callers see only the finished endpoint strings. Because it is a const, the
     * templates below can use it and still be constants themselves.
     */
    private const val BASE_URL = "https://studio-service.example/api"
    const val REGISTER_USER = "$BASE_URL/signin/register_user_new"
    const val REGISTER_DEVICE = "$BASE_URL/signin/register/device"
    const val VERIFY_PIN = "$BASE_URL/signin/verify_pin"
    const val CHECK_USER_EXIST_FOR_PIN = "$BASE_URL/signin/check_user_exist_for_pin"
    const val GENERATE_PIN = "$BASE_URL/signin/generate_pin"
    const val CHECK_USER_EXIST = "$BASE_URL/signin/check_user_exist"
    const val SIGN_OUT = "$BASE_URL/signin/signout"
    const val REGISTER_BABY = "$BASE_URL/baby/register_baby"
    const val UPDATE_BABY = "$BASE_URL/baby/update_baby"
    const val GET_BABIES_BY_USER_ID = "$BASE_URL/baby/get_babies_by_user_id"
    const val GET_ALL_TEMPLATE_CATEGORIES = "$BASE_URL/template-category/get_all_template_categories"
    const val GET_TEMPLATE_LIST_BY_SUB_CATEGORY_ID = "$BASE_URL/template/get_template_list_by_sub_category_id"
    /**
     * Unlike its neighbours, this URL ends with a slash, so any text appended directly to it
     * becomes a new path segment.
     */
    const val GET_TEMPLATE_BY_ID = "$BASE_URL/template/get_template_by_id/"
    const val GET_USER_DESIGNED_IMG = "$BASE_URL/user_designed_img/get_user_designed_img"
    const val GET_ALL_CHALLENGES = "$BASE_URL/challenges/get_all_challenges_main"
    const val GET_PARTICIPANTS_CHALLENGES = "$BASE_URL/challenges/get_participants_challenges_new"
    const val PARTICIPANT_IN_CHALLENGE = "$BASE_URL/challenges/participate_in_challenge"
    const val GET_USER_PENDING_POST_LIST = "$BASE_URL/challenges/get_user_pending_post_list"
    const val GET_POST_LEADERBOARD = "$BASE_URL/challenges/get_post_leaderboard"
    const val DELETE_OWN_POST_BY_USER = "$BASE_URL/challenges/delete_own_post_by_user"
    const val GET_POST_LIST_BY_CHALLENGE_ID = "$BASE_URL/challenges/get_post_list_by_challenge_id_new"
    const val GET_CHALLENGE_POST_COMMENT_LIST = "$BASE_URL/challenges/get_challenge_post_comment_list"
    const val GET_POST_DETAIL_BY_POST_ID = "$BASE_URL/challenges/get_post_detail_by_post_id"
    const val GET_CHALLENGE_WINNERS = "$BASE_URL/challenges/get_challenge_winners"
    const val UPDATE_USER_ID_FOR_SYNC = "$BASE_URL/user_designed_img/update_user_id_for_sync"
    const val GET_STICKERS = "$BASE_URL/sticker"
    const val DELETE_ACCOUNT_REASON = "$BASE_URL/delete_account/delete_account_reason"
    const val GET_STICKER_CATEGORIES = "$BASE_URL/sticker/categories"
    const val ADD_UPDATE_DAILY_REWARDS_COUNT = "$BASE_URL/wallet/add_update_daily_rewards_count"
    const val GET_WALLET = "$BASE_URL/wallet/get_wallet"
    const val GET_WALLET_TRANSACTION = "$BASE_URL/wallet/get_wallet_transaction"
    const val INSERT_LIKE_CHALLENGE_POST_COMMENT =
        "$BASE_URL/challenges/insert_like_challenge_post_comment"
    const val LIKE_CHALLENGE_POST = "$BASE_URL/challenges/insert_challenge_post_like"
    const val GET_PENDING_FEED_LIST = "$BASE_URL/feed/get_pending_feed_list"
    const val INSERT_FEED_COMMENT = "$BASE_URL/feed/insert_feed_comment"
    const val GET_FEED_COMMENT_LIST = "$BASE_URL/feed/get_feed_comment_list"
    const val INSERT_CHALLENGE_COMMENT = "$BASE_URL/challenges/insert_challenge_post_comment"
    const val DELETE_COMMENT = "$BASE_URL/challenges/delete_comment"
    const val TERMS_PRIVACY_POLICY = "$BASE_URL/terms-privacy-policy/get_terms_policy_by_id"

    const val CONTACT_US = "$BASE_URL/contact-us/insert_user_contact"

    const val GET_PAYMENT_TRANSACTION = "$BASE_URL/payment_transaction/get_payment_transaction"

    /**
     * The host is written out in full instead of being built from BASE_URL, so changing BASE_URL
     * does not move this endpoint.
     */
    const val PAYMENT_SECRET_KEY_APP_VERSION_1_14 = "https://studio-service.example/api/payment_transaction/get_stripe_server_key_1_14"


    const val INSERT_PAYMENT_TRANSACTION_PT =
        "$BASE_URL/payment_transaction/insert_payment_transaction_pt"

    const val INSERT_UPDATE_USER_DESIGNED_IMG =
        "$BASE_URL/user_designed_img/insert_update_user_designed_img"

    const val UPDATE_IS_DELETED = "$BASE_URL/user_designed_img/update_is_deleted"

    const val GET_LATEST_APP_VERSION_CODE =
        "$BASE_URL/update_app/get_latest_app_version_code"

    const val GET_BANNERS = "$BASE_URL/banner/get_banners"


    /**
     * This holds only the host, without the api segment, so the next constant adds that segment
     * itself.
     */
    const val IMAGE_PROCESSING_URL = "https://studio-service.example"
    const val IMAGE_PROCESSING = "${IMAGE_PROCESSING_URL}/api/image-process/crop-background"
    const val GET_USER_DETAILS = "${BASE_URL}/user/app/get_user_details"

    const val GET_NOTIFICATION_SETTING = "${BASE_URL}/notification/get_notification_setting"

    const val UPDATE_NOTIFICATION_SETTING = "${BASE_URL}/notification/update_notification_setting"

    const val APPROVE_STATUS = "${BASE_URL}/user_status/approve_status"

    const val DELETE_OWN_STATUS = "${BASE_URL}/user_status/delete_own_status"

    const val GET_USER_PENDING_STATUS_LIST = "${BASE_URL}/user_status/get_user_pending_status_list"

    const val GET_ALL_NOTIFICATION = "${BASE_URL}/notification/get_all_notification"

    const val GET_USER_STATUS_LIST = "${BASE_URL}/user_status/get_user_status_list_new"

    const val UPLOAD_USER_STATUS = "${BASE_URL}/user_status/insert_user_status"

    const val INSERT_VIEWED_STATUS_USER_IDS = "${BASE_URL}/user_status/insert_viewed_status_user_ids_new"

    const val LIKE_USER_STATUS = "${BASE_URL}/user_status/insert_user_status_like"

    const val GET_VIEWED_STATUS_USER_LIST = "${BASE_URL}/user_status/get_viewed_status_user_list"

    const val GET_REASONS_LIST =
        "${BASE_URL}/delete_account/get_reasons_list"

    const val ACTIVE_PLAN = "${BASE_URL}/watermark/active"

    const val GET_PLAN_BY_TYPE = "${BASE_URL}/watermark/getPlanByType"

    const val UPDATE_PROFILE_PIC = "${BASE_URL}/user/update_profile_pic"
    const val UPDATE_PROFILE_DETAILS = "${BASE_URL}/user/update_profile_details"

    const val UPLOAD_FEED = "${BASE_URL}/feed/insert_feed"

    const val APPROVE_FEED = "${BASE_URL}/feed/approve_feed"

    const val APPROVE_CHALLENGE_POST = "${BASE_URL}/challenges/approve_challenge_post"

    const val GET_FEED_BY_USER_ID = "${BASE_URL}/feed/get_feed_by_user_id"

    const val DELETE_FEED_COMMENT = "${BASE_URL}/feed/delete_feed_comment"

    const val GET_ALL_FEED = "${BASE_URL}/feed/get_all_feed"

    const val INSERT_FEED_LIKE = "${BASE_URL}/feed/insert_feed_like"

    const val INSERT_FEED_COMMENT_LIKE = "${BASE_URL}/feed/insert_feed_comment_like"

    const val CHECK_PAYMENT_STATUS_OF_BABY = "${BASE_URL}/challenges/check_payment_status_of_baby"

    const val GET_PROP_CATEGORIES = "${BASE_URL}/props/categories"

    const val GET_PROPS = "${BASE_URL}/props"

    const val GET_FRAME = "${BASE_URL}/frame/get_frame"

    /**
     * This and TEMPLATE_TYPE hold plain words, not URLs, so they sit apart from the endpoint list
     * even though they live in the same object.
     */
    const val CATEGORY_ID = "category_id"

    const val TEMPLATE_TYPE = "template_type"

    const val GET_TEMPLATE_CATEGORIES_BY_ID =
        "${BASE_URL}/template-category/get_template_categories_by_id"

    /**
     * The client is built from a default OkHttpClient and given a 15-second limit for each phase:
     * connecting, reading and writing. Any one phase that stalls longer makes the call fail with
     * an I/O timeout. The limits apply per phase, not to the whole call, so a request can take
     * longer than 15 seconds in total. Every caller shares this one instance, and with it one
     * connection pool.
     */
    val okHttpClient = OkHttpClient().newBuilder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS).build()
    /**
     * Returns the same instance as the property. The property already produces a JVM getter named
     * getOkHttpClient, and this function would compile to that same signature, so JvmName gives it
     * a different name. Java callers therefore see both getOkHttpClient and okHttpClientOf.
     */
    @JvmName("okHttpClientOf") fun getOkHttpClient() = okHttpClient

    /**
     * Builds a new map on every call, so a caller can add entries without affecting anyone else's
     * headers. The token is prefixed with "Bearer " as given, without trimming or checks. For
     * example, token "abc" yields one entry: Authorization mapped to "Bearer abc".
     */
    fun getHeader(token: String): HashMap<String, String> {
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = "Bearer $token"
        return header
    }
}
