/*
 * Resolves Android data binding requests for this app's layouts. Given an R.layout id and an
 * inflated root view, it returns the matching ViewDataBinding subclass. It also answers two
 * reverse lookups: from a view tag string to a layout id, and from a binding-variable id to its
 * name. INTERNAL_LAYOUT_ID_LOOKUP first turns the sparse resource id into a dense local number
 * from 1 to 120. getDataBinder then requires a non-null tag and routes that number to one of three
 * switch methods in blocks of 50, where the matching case checks the tag string before
 * constructing the binding. The lookup tables are written only in static initializers and only
 * read afterwards.
 */
package com.zenvara;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvara.databinding.ActivityApproveStatusBindingImpl;
import com.zenvara.databinding.ActivityBabyListBindingImpl;
import com.zenvara.databinding.ActivityBgRemoverBindingImpl;
import com.zenvara.databinding.ActivityCategoryListBindingImpl;
import com.zenvara.databinding.ActivityChallengeListBindingImpl;
import com.zenvara.databinding.ActivityChallengePostListBindingImpl;
import com.zenvara.databinding.ActivityChooseBgBindingImpl;
import com.zenvara.databinding.ActivityCollageBindingImpl;
import com.zenvara.databinding.ActivityContactUsBindingImpl;
import com.zenvara.databinding.ActivityCreateGifBindingImpl;
import com.zenvara.databinding.ActivityEditBindingImpl;
import com.zenvara.databinding.ActivityHomeNewBindingImpl;
import com.zenvara.databinding.ActivityLeaderboardBindingImpl;
import com.zenvara.databinding.ActivityManageNotificationBindingImpl;
import com.zenvara.databinding.ActivityNotificationsBindingImpl;
import com.zenvara.databinding.ActivityOtpBindingImpl;
import com.zenvara.databinding.ActivityParticipatedChallengeListBindingImpl;
import com.zenvara.databinding.ActivityPaymentTransactionBindingImpl;
import com.zenvara.databinding.ActivityPostDetailBindingImpl;
import com.zenvara.databinding.ActivityPrivacyTermsConditionBindingImpl;
import com.zenvara.databinding.ActivityProfileBindingImpl;
import com.zenvara.databinding.ActivitySelectImageBindingImpl;
import com.zenvara.databinding.ActivitySignInBindingImpl;
import com.zenvara.databinding.ActivitySignInNewBindingImpl;
import com.zenvara.databinding.ActivitySignUpBindingImpl;
import com.zenvara.databinding.ActivityStoryDisplayBindingImpl;
import com.zenvara.databinding.ActivityTemplateListBindingImpl;
import com.zenvara.databinding.ActivityUploadFeedBindingImpl;
import com.zenvara.databinding.ActivityUploadStatusBindingImpl;
import com.zenvara.databinding.ActivityUploadVideoFeedBindingImpl;
import com.zenvara.databinding.ActivityUploadVideoStatusBindingImpl;
import com.zenvara.databinding.ActivityUserDesignBindingImpl;
import com.zenvara.databinding.ActivityVerifyPinBindingImpl;
import com.zenvara.databinding.ActivityWalletBindingImpl;
import com.zenvara.databinding.ActivityWinnerListBindingImpl;
import com.zenvara.databinding.FragmentContestBindingImpl;
import com.zenvara.databinding.FragmentFeedBindingImpl;
import com.zenvara.databinding.FragmentGalleryAlbumBindingImpl;
import com.zenvara.databinding.FragmentGalleryAlbumImageBindingImpl;
import com.zenvara.databinding.FragmentHomeBindingImpl;
import com.zenvara.databinding.FragmentSettingsBindingImpl;
import com.zenvara.databinding.FragmentStickerListBindingImpl;
import com.zenvara.databinding.ItemFeedImageBindingImpl;
import com.zenvara.databinding.ItemFeedVideoBindingImpl;
import com.zenvara.databinding.LayoutBsAddBabyBindingImpl;
import com.zenvara.databinding.LayoutBsCommentsBindingImpl;
import com.zenvara.databinding.LayoutBsFeedCommentsBindingImpl;
import com.zenvara.databinding.LayoutBsGeneratePinBindingImpl;
import com.zenvara.databinding.LayoutBsGifBindingImpl;
import com.zenvara.databinding.LayoutBsGoolgeIdBindingImpl;
import com.zenvara.databinding.LayoutBsLanguageStickyBindingImpl;
import com.zenvara.databinding.LayoutBsLanguagesBindingImpl;
import com.zenvara.databinding.LayoutBsParticipantContestBindingImpl;
import com.zenvara.databinding.LayoutBsPaymentPlanBindingImpl;
import com.zenvara.databinding.LayoutBsProfileBindingImpl;
import com.zenvara.databinding.LayoutBsReasonsBindingImpl;
import com.zenvara.databinding.LayoutBsStatusTypeBindingImpl;
import com.zenvara.databinding.LayoutBsUserViewedStoryBindingImpl;
import com.zenvara.databinding.LayoutCommonDialogBindingImpl;
import com.zenvara.databinding.LayoutDialogRewardedBindingImpl;
import com.zenvara.databinding.LayoutDialogTextStickerBindingImpl;
import com.zenvara.databinding.LayoutEditNoDialogBindingImpl;
import com.zenvara.databinding.LayoutEmptyViewBindingImpl;
import com.zenvara.databinding.LayoutHelpBindingImpl;
import com.zenvara.databinding.LayoutLogoutDeleteBindingImpl;
import com.zenvara.databinding.LayoutPagerDialogBindingImpl;
import com.zenvara.databinding.LayoutPagerItemApproveStatusBindingImpl;
import com.zenvara.databinding.LayoutPagerItemBindingImpl;
import com.zenvara.databinding.LayoutPaymentDialogBindingImpl;
import com.zenvara.databinding.LayoutPopUpBindingImpl;
import com.zenvara.databinding.LayoutPopUpSortBindingImpl;
import com.zenvara.databinding.LayoutProgressPaginationBindingImpl;
import com.zenvara.databinding.LayoutProgressbarBindingImpl;
import com.zenvara.databinding.LayoutPropsStickerBindingImpl;
import com.zenvara.databinding.LayoutSendOtpOnEmailBindingImpl;
import com.zenvara.databinding.LayoutUpdateAppDialogBindingImpl;
import com.zenvara.databinding.RowBabyListBindingImpl;
import com.zenvara.databinding.RowCategoryListBindingImpl;
import com.zenvara.databinding.RowChallengePostListBindingImpl;
import com.zenvara.databinding.RowChallengeWinnerListBindingImpl;
import com.zenvara.databinding.RowChallengesListBindingImpl;
import com.zenvara.databinding.RowChallengesParticipatedBabyBindingImpl;
import com.zenvara.databinding.RowChallengesParticipatedBindingImpl;
import com.zenvara.databinding.RowCollageFramesBindingImpl;
import com.zenvara.databinding.RowCollageGalleryAlbumBindingImpl;
import com.zenvara.databinding.RowCollageGalleryImageBindingImpl;
import com.zenvara.databinding.RowCollageSelectedPhotoBindingImpl;
import com.zenvara.databinding.RowCommentsListBindingImpl;
import com.zenvara.databinding.RowFeedCommentsListBindingImpl;
import com.zenvara.databinding.RowFeedThumbnailBindingImpl;
import com.zenvara.databinding.RowFiltersBindingImpl;
import com.zenvara.databinding.RowFrameBgBindingImpl;
import com.zenvara.databinding.RowHomeCategoriesBindingImpl;
import com.zenvara.databinding.RowHomeStatusesBindingImpl;
import com.zenvara.databinding.RowHomeTemplateListBindingImpl;
import com.zenvara.databinding.RowItemStoryImageVideoBindingImpl;
import com.zenvara.databinding.RowItemStoryPagerBindingImpl;
import com.zenvara.databinding.RowLanguagesBindingImpl;
import com.zenvara.databinding.RowLeaderBoardListBindingImpl;
import com.zenvara.databinding.RowLeaderBoardUserBabyListBindingImpl;
import com.zenvara.databinding.RowNotificationBindingImpl;
import com.zenvara.databinding.RowPaymentPlanBindingImpl;
import com.zenvara.databinding.RowPaymentTransactionHistoryBindingImpl;
import com.zenvara.databinding.RowPendingFeedListHeaderBindingImpl;
import com.zenvara.databinding.RowPendingPostListHeaderBindingImpl;
import com.zenvara.databinding.RowPendingStatusListBindingImpl;
import com.zenvara.databinding.RowPendingStatusListHeaderBindingImpl;
import com.zenvara.databinding.RowPropsBindingImpl;
import com.zenvara.databinding.RowReasonsBindingImpl;
import com.zenvara.databinding.RowSettingsBindingImpl;
import com.zenvara.databinding.RowStatusThumbnailBindingImpl;
import com.zenvara.databinding.RowStickersBindingImpl;
import com.zenvara.databinding.RowTemplateList3BindingImpl;
import com.zenvara.databinding.RowTextColorsBindingImpl;
import com.zenvara.databinding.RowTextFontsBindingImpl;
import com.zenvara.databinding.RowUserDesignImagesBindingImpl;
import com.zenvara.databinding.RowUserViewedStoryBindingImpl;
import com.zenvara.databinding.RowWalletHeaderBindingImpl;
import com.zenvara.databinding.RowWalletTransactionBindingImpl;
import com.zenvara.databinding.RowWinnersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the data binding runtime can ask it for bindings. The
 * class has no instance fields, and every public method is a lookup over the static tables below,
 * so any two instances answer alike and the methods need no particular call order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "no such layout". The numbers run without gaps up to 120, which the
   * (id - 1) / 50 grouping in getDataBinder relies on to find the right switch method.
   */
  private static final int LAYOUT_ACTIVITYAPPROVESTATUS = 1;

  /**
   * Local 2. Each constant here is used twice: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP
   * and as a case label in exactly one switch method, so both must stay in step.
   */
  private static final int LAYOUT_ACTIVITYBABYLIST = 2;

  private static final int LAYOUT_ACTIVITYBGREMOVER = 3;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 4;

  private static final int LAYOUT_ACTIVITYCHALLENGELIST = 5;

  private static final int LAYOUT_ACTIVITYCHALLENGEPOSTLIST = 6;

  private static final int LAYOUT_ACTIVITYCHOOSEBG = 7;

  private static final int LAYOUT_ACTIVITYCOLLAGE = 8;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 9;

  private static final int LAYOUT_ACTIVITYCREATEGIF = 10;

  private static final int LAYOUT_ACTIVITYEDIT = 11;

  private static final int LAYOUT_ACTIVITYHOMENEW = 12;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 13;

  private static final int LAYOUT_ACTIVITYMANAGENOTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 15;

  private static final int LAYOUT_ACTIVITYOTP = 16;

  private static final int LAYOUT_ACTIVITYPARTICIPATEDCHALLENGELIST = 17;

  private static final int LAYOUT_ACTIVITYPAYMENTTRANSACTION = 18;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYPRIVACYTERMSCONDITION = 20;

  private static final int LAYOUT_ACTIVITYPROFILE = 21;

  private static final int LAYOUT_ACTIVITYSELECTIMAGE = 22;

  private static final int LAYOUT_ACTIVITYSIGNIN = 23;

  private static final int LAYOUT_ACTIVITYSIGNINNEW = 24;

  private static final int LAYOUT_ACTIVITYSIGNUP = 25;

  private static final int LAYOUT_ACTIVITYSTORYDISPLAY = 26;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 27;

  private static final int LAYOUT_ACTIVITYUPLOADFEED = 28;

  private static final int LAYOUT_ACTIVITYUPLOADSTATUS = 29;

  private static final int LAYOUT_ACTIVITYUPLOADVIDEOFEED = 30;

  private static final int LAYOUT_ACTIVITYUPLOADVIDEOSTATUS = 31;

  private static final int LAYOUT_ACTIVITYUSERDESIGN = 32;

  private static final int LAYOUT_ACTIVITYVERIFYPIN = 33;

  private static final int LAYOUT_ACTIVITYWALLET = 34;

  /**
   * Last of the activity_ layouts. Numbers 1 to 35 cover them, and all of them fall into the first
   * switch group because (35 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ACTIVITYWINNERLIST = 35;

  /**
   * The fragment_ layouts take 36 to 42, continuing the numbering in the sorted order of their
   * resource names rather than in any grouping by screen.
   */
  private static final int LAYOUT_FRAGMENTCONTEST = 36;

  private static final int LAYOUT_FRAGMENTFEED = 37;

  private static final int LAYOUT_FRAGMENTGALLERYALBUM = 38;

  private static final int LAYOUT_FRAGMENTGALLERYALBUMIMAGE = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTSETTINGS = 41;

  private static final int LAYOUT_FRAGMENTSTICKERLIST = 42;

  /**
   * The item_ layouts take 43 and 44, which places them between the fragment_ and layout_ names in
   * sorted order.
   */
  private static final int LAYOUT_ITEMFEEDIMAGE = 43;

  private static final int LAYOUT_ITEMFEEDVIDEO = 44;

  /**
   * The layout_bs_ entries begin at 45. The first dispatch group ends partway through this run, at
   * 50.
   */
  private static final int LAYOUT_LAYOUTBSADDBABY = 45;

  private static final int LAYOUT_LAYOUTBSCOMMENTS = 46;

  private static final int LAYOUT_LAYOUTBSFEEDCOMMENTS = 47;

  private static final int LAYOUT_LAYOUTBSGENERATEPIN = 48;

  private static final int LAYOUT_LAYOUTBSGIF = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0. (50 - 1) / 50 is 0, while 51
   * gives (51 - 1) / 50 = 1, so LAYOUT_LAYOUTBSLANGUAGESTICKY is the first id routed to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTBSGOOLGEID = 50;

  /**
   * This constant is declared before the one valued 51 because declarations follow the constant
   * names, while numbers follow the resource names. layout_bs_language_sticky sorts before
   * layout_bs_languages since '_' (0x5F) is lower than 's' (0x73). Only the values matter to the
   * code, so declaration order can be rearranged, but values must stay unique and gap-free.
   */
  private static final int LAYOUT_LAYOUTBSLANGUAGES = 52;

  /**
   * First id of the second dispatch group. Its case therefore lives in
   * internalGetViewDataBinding1, not in the first method.
   */
  private static final int LAYOUT_LAYOUTBSLANGUAGESTICKY = 51;

  private static final int LAYOUT_LAYOUTBSPARTICIPANTCONTEST = 53;

  private static final int LAYOUT_LAYOUTBSPAYMENTPLAN = 54;

  private static final int LAYOUT_LAYOUTBSPROFILE = 55;

  private static final int LAYOUT_LAYOUTBSREASONS = 56;

  private static final int LAYOUT_LAYOUTBSSTATUSTYPE = 57;

  private static final int LAYOUT_LAYOUTBSUSERVIEWEDSTORY = 58;

  /**
   * Local 59. The dialog and popup layouts that follow keep counting upward in resource-name
   * order, all inside the 51 to 100 block.
   */
  private static final int LAYOUT_LAYOUTCOMMONDIALOG = 59;

  private static final int LAYOUT_LAYOUTDIALOGREWARDED = 60;

  private static final int LAYOUT_LAYOUTDIALOGTEXTSTICKER = 61;

  private static final int LAYOUT_LAYOUTEDITNODIALOG = 62;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 63;

  private static final int LAYOUT_LAYOUTHELP = 64;

  private static final int LAYOUT_LAYOUTLOGOUTDELETE = 65;

  private static final int LAYOUT_LAYOUTPAGERDIALOG = 66;

  private static final int LAYOUT_LAYOUTPAGERITEM = 67;

  private static final int LAYOUT_LAYOUTPAGERITEMAPPROVESTATUS = 68;

  private static final int LAYOUT_LAYOUTPAYMENTDIALOG = 69;

  private static final int LAYOUT_LAYOUTPOPUP = 70;

  private static final int LAYOUT_LAYOUTPOPUPSORT = 71;

  /**
   * Same ordering effect as 51 and 52. layout_progress_pagination sorts before layout_progressbar
   * because '_' is lower than 'b', so pagination takes 72 and progressbar 73, even though this
   * constant is declared first.
   */
  private static final int LAYOUT_LAYOUTPROGRESSBAR = 73;

  private static final int LAYOUT_LAYOUTPROGRESSPAGINATION = 72;

  private static final int LAYOUT_LAYOUTPROPSSTICKER = 74;

  private static final int LAYOUT_LAYOUTSENDOTPONEMAIL = 75;

  /**
   * Ends the layout_ run at 76. The row_ layouts follow from 77 onward and span the second and
   * third dispatch groups.
   */
  private static final int LAYOUT_LAYOUTUPDATEAPPDIALOG = 76;

  /**
   * First row_ layout, local 77. It is still in the second group, since (77 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ROWBABYLIST = 77;

  private static final int LAYOUT_ROWCATEGORYLIST = 78;

  private static final int LAYOUT_ROWCHALLENGEPOSTLIST = 79;

  /**
   * row_challenges_list gets 81, after row_challenge_post_list (79) and row_challenge_winner_list
   * (80). The prefix row_challenge_ with its '_' sorts ahead of row_challenges.
   */
  private static final int LAYOUT_ROWCHALLENGESLIST = 81;

  private static final int LAYOUT_ROWCHALLENGESPARTICIPATED = 82;

  private static final int LAYOUT_ROWCHALLENGESPARTICIPATEDBABY = 83;

  /**
   * Declared after 81 through 83 but numbered 80. Its switch case in internalGetViewDataBinding1
   * also sits in resource-name order, between 79 and 81.
   */
  private static final int LAYOUT_ROWCHALLENGEWINNERLIST = 80;

  private static final int LAYOUT_ROWCOLLAGEFRAMES = 84;

  private static final int LAYOUT_ROWCOLLAGEGALLERYALBUM = 85;

  private static final int LAYOUT_ROWCOLLAGEGALLERYIMAGE = 86;

  private static final int LAYOUT_ROWCOLLAGESELECTEDPHOTO = 87;

  private static final int LAYOUT_ROWCOMMENTSLIST = 88;

  private static final int LAYOUT_ROWFEEDCOMMENTSLIST = 89;

  private static final int LAYOUT_ROWFEEDTHUMBNAIL = 90;

  private static final int LAYOUT_ROWFILTERS = 91;

  private static final int LAYOUT_ROWFRAMEBG = 92;

  private static final int LAYOUT_ROWHOMECATEGORIES = 93;

  private static final int LAYOUT_ROWHOMESTATUSES = 94;

  private static final int LAYOUT_ROWHOMETEMPLATELIST = 95;

  private static final int LAYOUT_ROWITEMSTORYIMAGEVIDEO = 96;

  private static final int LAYOUT_ROWITEMSTORYPAGER = 97;

  private static final int LAYOUT_ROWLANGUAGES = 98;

  private static final int LAYOUT_ROWLEADERBOARDLIST = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 is 1, while the next number, 101, yields 2.
   */
  private static final int LAYOUT_ROWLEADERBOARDUSERBABYLIST = 100;

  /**
   * First id routed to internalGetViewDataBinding2, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ROWNOTIFICATION = 101;

  private static final int LAYOUT_ROWPAYMENTPLAN = 102;

  private static final int LAYOUT_ROWPAYMENTTRANSACTIONHISTORY = 103;

  private static final int LAYOUT_ROWPENDINGFEEDLISTHEADER = 104;

  private static final int LAYOUT_ROWPENDINGPOSTLISTHEADER = 105;

  private static final int LAYOUT_ROWPENDINGSTATUSLIST = 106;

  private static final int LAYOUT_ROWPENDINGSTATUSLISTHEADER = 107;

  private static final int LAYOUT_ROWPROPS = 108;

  private static final int LAYOUT_ROWREASONS = 109;

  private static final int LAYOUT_ROWSETTINGS = 110;

  private static final int LAYOUT_ROWSTATUSTHUMBNAIL = 111;

  private static final int LAYOUT_ROWSTICKERS = 112;

  /**
   * The resource name row_template_list_3 ends in a digit. The tag it is checked against is
   * layout/row_template_list_3_0, with the usual _0 ending placed after the name's own _3.
   */
  private static final int LAYOUT_ROWTEMPLATELIST3 = 113;

  private static final int LAYOUT_ROWTEXTCOLORS = 114;

  private static final int LAYOUT_ROWTEXTFONTS = 115;

  private static final int LAYOUT_ROWUSERDESIGNIMAGES = 116;

  private static final int LAYOUT_ROWUSERVIEWEDSTORY = 117;

  private static final int LAYOUT_ROWWALLETHEADER = 118;

  private static final int LAYOUT_ROWWALLETTRANSACTION = 119;

  /**
   * Highest local number, equal to the initial capacity of 120 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. A layout added after it would take 121, which still lands in
   * the third group because (121 - 1) / 50 = 2, up to 150.
   */
  private static final int LAYOUT_ROWWINNERS = 120;

  /**
   * Maps each R.layout resource id to the local number above. The initial capacity of 120 matches
   * the entry count. Lookups go through SparseIntArray.get, which binary-searches the sorted keys
   * and yields 0 for an id that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Each put pairs one resource id with one local number. put replaces any earlier value for the
    // same key, so a layout listed twice would keep only its last number. A layout left out here
    // makes getDataBinder return null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_status, LAYOUT_ACTIVITYAPPROVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_list, LAYOUT_ACTIVITYBABYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bg_remover, LAYOUT_ACTIVITYBGREMOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_list, LAYOUT_ACTIVITYCHALLENGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_post_list, LAYOUT_ACTIVITYCHALLENGEPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_bg, LAYOUT_ACTIVITYCHOOSEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collage, LAYOUT_ACTIVITYCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_gif, LAYOUT_ACTIVITYCREATEGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_notification, LAYOUT_ACTIVITYMANAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_participated_challenge_list, LAYOUT_ACTIVITYPARTICIPATEDCHALLENGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_transaction, LAYOUT_ACTIVITYPAYMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_terms_condition, LAYOUT_ACTIVITYPRIVACYTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image, LAYOUT_ACTIVITYSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_new, LAYOUT_ACTIVITYSIGNINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_display, LAYOUT_ACTIVITYSTORYDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_feed, LAYOUT_ACTIVITYUPLOADFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_status, LAYOUT_ACTIVITYUPLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_video_feed, LAYOUT_ACTIVITYUPLOADVIDEOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_video_status, LAYOUT_ACTIVITYUPLOADVIDEOSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_design, LAYOUT_ACTIVITYUSERDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_pin, LAYOUT_ACTIVITYVERIFYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_winner_list, LAYOUT_ACTIVITYWINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest, LAYOUT_FRAGMENTCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_album, LAYOUT_FRAGMENTGALLERYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_album_image, LAYOUT_FRAGMENTGALLERYALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_list, LAYOUT_FRAGMENTSTICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_image, LAYOUT_ITEMFEEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_video, LAYOUT_ITEMFEEDVIDEO);
    // Local 45 is the first layout_bs_ entry. The puts need not be in numeric order, but listing
    // them in resource-name order keeps this block aligned with the constants and the switch
    // cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_add_baby, LAYOUT_LAYOUTBSADDBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_comments, LAYOUT_LAYOUTBSCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_feed_comments, LAYOUT_LAYOUTBSFEEDCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_generate_pin, LAYOUT_LAYOUTBSGENERATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_gif, LAYOUT_LAYOUTBSGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_goolge_id, LAYOUT_LAYOUTBSGOOLGEID);
    // 51 is put before 52 because the lines follow resource-name order. SparseIntArray keeps its
    // keys sorted by resource id whatever the insertion order, so this ordering has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_language_sticky, LAYOUT_LAYOUTBSLANGUAGESTICKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_languages, LAYOUT_LAYOUTBSLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_participant_contest, LAYOUT_LAYOUTBSPARTICIPANTCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_payment_plan, LAYOUT_LAYOUTBSPAYMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_profile, LAYOUT_LAYOUTBSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_reasons, LAYOUT_LAYOUTBSREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_status_type, LAYOUT_LAYOUTBSSTATUSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_user_viewed_story, LAYOUT_LAYOUTBSUSERVIEWEDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_dialog, LAYOUT_LAYOUTCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_rewarded, LAYOUT_LAYOUTDIALOGREWARDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_text_sticker, LAYOUT_LAYOUTDIALOGTEXTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_no_dialog, LAYOUT_LAYOUTEDITNODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_help, LAYOUT_LAYOUTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logout_delete, LAYOUT_LAYOUTLOGOUTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pager_dialog, LAYOUT_LAYOUTPAGERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pager_item, LAYOUT_LAYOUTPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pager_item_approve_status, LAYOUT_LAYOUTPAGERITEMAPPROVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_dialog, LAYOUT_LAYOUTPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_up, LAYOUT_LAYOUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_up_sort, LAYOUT_LAYOUTPOPUPSORT);
    // progress_pagination (72) is put before progressbar (73), matching the sorted resource names
    // rather than the declaration order of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_pagination, LAYOUT_LAYOUTPROGRESSPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progressbar, LAYOUT_LAYOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_props_sticker, LAYOUT_LAYOUTPROPSSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_otp_on_email, LAYOUT_LAYOUTSENDOTPONEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_app_dialog, LAYOUT_LAYOUTUPDATEAPPDIALOG);
    // From here the row_ layouts are registered, 77 through 120, covering the tail of the second
    // group and all of the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_baby_list, LAYOUT_ROWBABYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_list, LAYOUT_ROWCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_challenge_post_list, LAYOUT_ROWCHALLENGEPOSTLIST);
    // row_challenge_winner_list is 80 and is put here between 79 and 81, in resource-name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_challenge_winner_list, LAYOUT_ROWCHALLENGEWINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_challenges_list, LAYOUT_ROWCHALLENGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_challenges_participated, LAYOUT_ROWCHALLENGESPARTICIPATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_challenges_participated_baby, LAYOUT_ROWCHALLENGESPARTICIPATEDBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_collage_frames, LAYOUT_ROWCOLLAGEFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_collage_gallery_album, LAYOUT_ROWCOLLAGEGALLERYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_collage_gallery_image, LAYOUT_ROWCOLLAGEGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_collage_selected_photo, LAYOUT_ROWCOLLAGESELECTEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comments_list, LAYOUT_ROWCOMMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed_comments_list, LAYOUT_ROWFEEDCOMMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed_thumbnail, LAYOUT_ROWFEEDTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filters, LAYOUT_ROWFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_frame_bg, LAYOUT_ROWFRAMEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_categories, LAYOUT_ROWHOMECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_statuses, LAYOUT_ROWHOMESTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_template_list, LAYOUT_ROWHOMETEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_story_image_video, LAYOUT_ROWITEMSTORYIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_story_pager, LAYOUT_ROWITEMSTORYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_languages, LAYOUT_ROWLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leader_board_list, LAYOUT_ROWLEADERBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leader_board_user_baby_list, LAYOUT_ROWLEADERBOARDUSERBABYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_plan, LAYOUT_ROWPAYMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_transaction_history, LAYOUT_ROWPAYMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pending_feed_list_header, LAYOUT_ROWPENDINGFEEDLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pending_post_list_header, LAYOUT_ROWPENDINGPOSTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pending_status_list, LAYOUT_ROWPENDINGSTATUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pending_status_list_header, LAYOUT_ROWPENDINGSTATUSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_props, LAYOUT_ROWPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reasons, LAYOUT_ROWREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_settings, LAYOUT_ROWSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_status_thumbnail, LAYOUT_ROWSTATUSTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stickers, LAYOUT_ROWSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_template_list_3, LAYOUT_ROWTEMPLATELIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_text_colors, LAYOUT_ROWTEXTCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_text_fonts, LAYOUT_ROWTEXTFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_design_images, LAYOUT_ROWUSERDESIGNIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_viewed_story, LAYOUT_ROWUSERVIEWEDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_header, LAYOUT_ROWWALLETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_transaction, LAYOUT_ROWWALLETTRANSACTION);
    // Last entry. After this block the table holds 120 pairs, one for each local number from 1 to
    // 120.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_winners, LAYOUT_ROWWINNERS);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only the exact tag string
   * written in it, the same string InnerLayoutIdLookup maps back to that layout, and constructs
   * its BindingImpl from the given component and root view. Any other tag ends in an
   * IllegalArgumentException quoting the received tag. That includes a non-String object, since
   * String.equals returns false for it.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the local number, not the resource id. The LAYOUT_ constants can serve as case
    // labels because they are compile-time constants.
    switch(internalId) {
      // Worked case: a view for activity_approve_status maps to local 1, and (1 - 1) / 50 = 0
      // sends it here. A tag equal to "layout/activity_approve_status_0" then yields an
      // ActivityApproveStatusBindingImpl.
      case  LAYOUT_ACTIVITYAPPROVESTATUS: {
        // The literal is on the left of equals, so a tag of any type is compared without a cast.
        // getDataBinder has already rejected a null tag before this point.
        if ("layout/activity_approve_status_0".equals(tag)) {
          return new ActivityApproveStatusBindingImpl(component, view);
        }
        // A tag other than the expected string stops construction here. The message names the
        // layout and quotes the tag found. For example, passing a view tagged
        // layout/activity_baby_list_0 with local id 1 produces "Received:
        // layout/activity_baby_list_0".
        throw new IllegalArgumentException("The tag for activity_approve_status is invalid. Received: " + tag);
      }
      // Local 2. Every following case repeats the pattern of case 1 with its own tag literal and
      // binding class, and each either returns or throws, so no case falls through to the next
      // label.
      case  LAYOUT_ACTIVITYBABYLIST: {
        if ("layout/activity_baby_list_0".equals(tag)) {
          return new ActivityBabyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBGREMOVER: {
        if ("layout/activity_bg_remover_0".equals(tag)) {
          return new ActivityBgRemoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bg_remover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYLIST: {
        if ("layout/activity_category_list_0".equals(tag)) {
          return new ActivityCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGELIST: {
        if ("layout/activity_challenge_list_0".equals(tag)) {
          return new ActivityChallengeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEPOSTLIST: {
        if ("layout/activity_challenge_post_list_0".equals(tag)) {
          return new ActivityChallengePostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEBG: {
        if ("layout/activity_choose_bg_0".equals(tag)) {
          return new ActivityChooseBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLAGE: {
        if ("layout/activity_collage_0".equals(tag)) {
          return new ActivityCollageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGIF: {
        if ("layout/activity_create_gif_0".equals(tag)) {
          return new ActivityCreateGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDIT: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new ActivityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMENEW: {
        if ("layout/activity_home_new_0".equals(tag)) {
          return new ActivityHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_new is invalid. Received: " + tag);
      }
      // Local 13. Like every case, it creates a fresh binding object per call; nothing is cached
      // between calls in this method.
      case  LAYOUT_ACTIVITYLEADERBOARD: {
        if ("layout/activity_leaderboard_0".equals(tag)) {
          return new ActivityLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGENOTIFICATION: {
        if ("layout/activity_manage_notification_0".equals(tag)) {
          return new ActivityManageNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTICIPATEDCHALLENGELIST: {
        if ("layout/activity_participated_challenge_list_0".equals(tag)) {
          return new ActivityParticipatedChallengeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_participated_challenge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTTRANSACTION: {
        if ("layout/activity_payment_transaction_0".equals(tag)) {
          return new ActivityPaymentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTDETAIL: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          return new ActivityPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYTERMSCONDITION: {
        if ("layout/activity_privacy_terms_condition_0".equals(tag)) {
          return new ActivityPrivacyTermsConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTIMAGE: {
        if ("layout/activity_select_image_0".equals(tag)) {
          return new ActivitySelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      // activity_sign_in and activity_sign_in_new are separate layouts with separate tags. Because
      // equals compares the full string, a view tagged layout/activity_sign_in_0 is refused here
      // even though that name is a prefix of this one.
      case  LAYOUT_ACTIVITYSIGNINNEW: {
        if ("layout/activity_sign_in_new_0".equals(tag)) {
          return new ActivitySignInNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYDISPLAY: {
        if ("layout/activity_story_display_0".equals(tag)) {
          return new ActivityStoryDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATELIST: {
        if ("layout/activity_template_list_0".equals(tag)) {
          return new ActivityTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADFEED: {
        if ("layout/activity_upload_feed_0".equals(tag)) {
          return new ActivityUploadFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADSTATUS: {
        if ("layout/activity_upload_status_0".equals(tag)) {
          return new ActivityUploadStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADVIDEOFEED: {
        if ("layout/activity_upload_video_feed_0".equals(tag)) {
          return new ActivityUploadVideoFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_video_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADVIDEOSTATUS: {
        if ("layout/activity_upload_video_status_0".equals(tag)) {
          return new ActivityUploadVideoStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_video_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDESIGN: {
        if ("layout/activity_user_design_0".equals(tag)) {
          return new ActivityUserDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_design is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPIN: {
        if ("layout/activity_verify_pin_0".equals(tag)) {
          return new ActivityVerifyPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINNERLIST: {
        if ("layout/activity_winner_list_0".equals(tag)) {
          return new ActivityWinnerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_winner_list is invalid. Received: " + tag);
      }
      // From here to the case at 752 come the fragment_ layouts, local numbers 36 to 42, all still
      // in the first group.
      case  LAYOUT_FRAGMENTCONTEST: {
        if ("layout/fragment_contest_0".equals(tag)) {
          return new FragmentContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYALBUM: {
        if ("layout/fragment_gallery_album_0".equals(tag)) {
          return new FragmentGalleryAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYALBUMIMAGE: {
        if ("layout/fragment_gallery_album_image_0".equals(tag)) {
          return new FragmentGalleryAlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_album_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERLIST: {
        if ("layout/fragment_sticker_list_0".equals(tag)) {
          return new FragmentStickerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_list is invalid. Received: " + tag);
      }
      // item_feed_image (43) and item_feed_video (44) differ only in their tags. A view tagged
      // layout/item_feed_video_0 passed with id 43 fails this equals check and throws, instead of
      // being bound as an image item.
      case  LAYOUT_ITEMFEEDIMAGE: {
        if ("layout/item_feed_image_0".equals(tag)) {
          return new ItemFeedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDVIDEO: {
        if ("layout/item_feed_video_0".equals(tag)) {
          return new ItemFeedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSADDBABY: {
        if ("layout/layout_bs_add_baby_0".equals(tag)) {
          return new LayoutBsAddBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_add_baby is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSCOMMENTS: {
        if ("layout/layout_bs_comments_0".equals(tag)) {
          return new LayoutBsCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSFEEDCOMMENTS: {
        if ("layout/layout_bs_feed_comments_0".equals(tag)) {
          return new LayoutBsFeedCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_feed_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSGENERATEPIN: {
        if ("layout/layout_bs_generate_pin_0".equals(tag)) {
          return new LayoutBsGeneratePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_generate_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSGIF: {
        if ("layout/layout_bs_gif_0".equals(tag)) {
          return new LayoutBsGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_gif is invalid. Received: " + tag);
      }
      // Last case of this method, local 50. (50 - 1) / 50 = 0 is why it sits here and not in
      // internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTBSGOOLGEID: {
        if ("layout/layout_bs_goolge_id_0".equals(tag)) {
          return new LayoutBsGoolgeIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_goolge_id is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. getDataBinder sends this method only ids
    // 1 to 50, and each of those has a case, so null here could only come from a number added to
    // the table without a matching case.
    return null;
  }

  /**
   * The same check-then-construct scheme for local numbers 51 to 100, the second block of 50,
   * selected when (id - 1) / 50 = 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked case: local 51 gives (51 - 1) / 50 = 1, so layout_bs_language_sticky is handled
      // here, first in this method, even though the constant for layout_bs_languages was declared
      // before it.
      case  LAYOUT_LAYOUTBSLANGUAGESTICKY: {
        if ("layout/layout_bs_language_sticky_0".equals(tag)) {
          return new LayoutBsLanguageStickyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_language_sticky is invalid. Received: " + tag);
      }
      // Local 52. The tag literal layout/layout_bs_languages_0 shares a prefix with the sticky
      // one, but equals needs the whole string, so neither case accepts the other's tag.
      case  LAYOUT_LAYOUTBSLANGUAGES: {
        if ("layout/layout_bs_languages_0".equals(tag)) {
          return new LayoutBsLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSPARTICIPANTCONTEST: {
        if ("layout/layout_bs_participant_contest_0".equals(tag)) {
          return new LayoutBsParticipantContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_participant_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSPAYMENTPLAN: {
        if ("layout/layout_bs_payment_plan_0".equals(tag)) {
          return new LayoutBsPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_payment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSPROFILE: {
        if ("layout/layout_bs_profile_0".equals(tag)) {
          return new LayoutBsProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSREASONS: {
        if ("layout/layout_bs_reasons_0".equals(tag)) {
          return new LayoutBsReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSSTATUSTYPE: {
        if ("layout/layout_bs_status_type_0".equals(tag)) {
          return new LayoutBsStatusTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_status_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSUSERVIEWEDSTORY: {
        if ("layout/layout_bs_user_viewed_story_0".equals(tag)) {
          return new LayoutBsUserViewedStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_user_viewed_story is invalid. Received: " + tag);
      }
      // Local 59. From here the dialog, empty-view, help and pager layouts follow in sorted order,
      // each guarded by its own full tag string.
      case  LAYOUT_LAYOUTCOMMONDIALOG: {
        if ("layout/layout_common_dialog_0".equals(tag)) {
          return new LayoutCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGREWARDED: {
        if ("layout/layout_dialog_rewarded_0".equals(tag)) {
          return new LayoutDialogRewardedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_rewarded is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGTEXTSTICKER: {
        if ("layout/layout_dialog_text_sticker_0".equals(tag)) {
          return new LayoutDialogTextStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_text_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITNODIALOG: {
        if ("layout/layout_edit_no_dialog_0".equals(tag)) {
          return new LayoutEditNoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_no_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYVIEW: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHELP: {
        if ("layout/layout_help_0".equals(tag)) {
          return new LayoutHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_help is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGOUTDELETE: {
        if ("layout/layout_logout_delete_0".equals(tag)) {
          return new LayoutLogoutDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_logout_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGERDIALOG: {
        if ("layout/layout_pager_dialog_0".equals(tag)) {
          return new LayoutPagerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pager_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGERITEM: {
        if ("layout/layout_pager_item_0".equals(tag)) {
          return new LayoutPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGERITEMAPPROVESTATUS: {
        if ("layout/layout_pager_item_approve_status_0".equals(tag)) {
          return new LayoutPagerItemApproveStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pager_item_approve_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTDIALOG: {
        if ("layout/layout_payment_dialog_0".equals(tag)) {
          return new LayoutPaymentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUP: {
        if ("layout/layout_pop_up_0".equals(tag)) {
          return new LayoutPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUPSORT: {
        if ("layout/layout_pop_up_sort_0".equals(tag)) {
          return new LayoutPopUpSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_up_sort is invalid. Received: " + tag);
      }
      // The case order here is 72 then 73, matching the values although the constants were
      // declared the other way round. A switch selects by value, so reordering cases changes
      // nothing.
      case  LAYOUT_LAYOUTPROGRESSPAGINATION: {
        if ("layout/layout_progress_pagination_0".equals(tag)) {
          return new LayoutProgressPaginationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_pagination is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSBAR: {
        if ("layout/layout_progressbar_0".equals(tag)) {
          return new LayoutProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progressbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROPSSTICKER: {
        if ("layout/layout_props_sticker_0".equals(tag)) {
          return new LayoutPropsStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_props_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSENDOTPONEMAIL: {
        if ("layout/layout_send_otp_on_email_0".equals(tag)) {
          return new LayoutSendOtpOnEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_otp_on_email is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATEAPPDIALOG: {
        if ("layout/layout_update_app_dialog_0".equals(tag)) {
          return new LayoutUpdateAppDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_app_dialog is invalid. Received: " + tag);
      }
      // The row_ layouts start at 77 and continue into internalGetViewDataBinding2 after 100.
      case  LAYOUT_ROWBABYLIST: {
        if ("layout/row_baby_list_0".equals(tag)) {
          return new RowBabyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_baby_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORYLIST: {
        if ("layout/row_category_list_0".equals(tag)) {
          return new RowCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHALLENGEPOSTLIST: {
        if ("layout/row_challenge_post_list_0".equals(tag)) {
          return new RowChallengePostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_challenge_post_list is invalid. Received: " + tag);
      }
      // Local 80 sits between 79 and 81 here, keeping resource-name order among the row_challenge
      // layouts.
      case  LAYOUT_ROWCHALLENGEWINNERLIST: {
        if ("layout/row_challenge_winner_list_0".equals(tag)) {
          return new RowChallengeWinnerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_challenge_winner_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHALLENGESLIST: {
        if ("layout/row_challenges_list_0".equals(tag)) {
          return new RowChallengesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_challenges_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHALLENGESPARTICIPATED: {
        if ("layout/row_challenges_participated_0".equals(tag)) {
          return new RowChallengesParticipatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_challenges_participated is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHALLENGESPARTICIPATEDBABY: {
        if ("layout/row_challenges_participated_baby_0".equals(tag)) {
          return new RowChallengesParticipatedBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_challenges_participated_baby is invalid. Received: " + tag);
      }
      // Local 84. The four row_collage_ layouts take 84 to 87, each with its own binding class and
      // tag.
      case  LAYOUT_ROWCOLLAGEFRAMES: {
        if ("layout/row_collage_frames_0".equals(tag)) {
          return new RowCollageFramesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_collage_frames is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOLLAGEGALLERYALBUM: {
        if ("layout/row_collage_gallery_album_0".equals(tag)) {
          return new RowCollageGalleryAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_collage_gallery_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOLLAGEGALLERYIMAGE: {
        if ("layout/row_collage_gallery_image_0".equals(tag)) {
          return new RowCollageGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_collage_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOLLAGESELECTEDPHOTO: {
        if ("layout/row_collage_selected_photo_0".equals(tag)) {
          return new RowCollageSelectedPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_collage_selected_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMENTSLIST: {
        if ("layout/row_comments_list_0".equals(tag)) {
          return new RowCommentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comments_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEEDCOMMENTSLIST: {
        if ("layout/row_feed_comments_list_0".equals(tag)) {
          return new RowFeedCommentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_comments_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEEDTHUMBNAIL: {
        if ("layout/row_feed_thumbnail_0".equals(tag)) {
          return new RowFeedThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERS: {
        if ("layout/row_filters_0".equals(tag)) {
          return new RowFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFRAMEBG: {
        if ("layout/row_frame_bg_0".equals(tag)) {
          return new RowFrameBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_frame_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMECATEGORIES: {
        if ("layout/row_home_categories_0".equals(tag)) {
          return new RowHomeCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMESTATUSES: {
        if ("layout/row_home_statuses_0".equals(tag)) {
          return new RowHomeStatusesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_statuses is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMETEMPLATELIST: {
        if ("layout/row_home_template_list_0".equals(tag)) {
          return new RowHomeTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMSTORYIMAGEVIDEO: {
        if ("layout/row_item_story_image_video_0".equals(tag)) {
          return new RowItemStoryImageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_story_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMSTORYPAGER: {
        if ("layout/row_item_story_pager_0".equals(tag)) {
          return new RowItemStoryPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_story_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLANGUAGES: {
        if ("layout/row_languages_0".equals(tag)) {
          return new RowLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLEADERBOARDLIST: {
        if ("layout/row_leader_board_list_0".equals(tag)) {
          return new RowLeaderBoardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_leader_board_list is invalid. Received: " + tag);
      }
      // Last case of this method, local 100. The next layout in sorted order, row_notification at
      // 101, is dispatched to internalGetViewDataBinding2.
      case  LAYOUT_ROWLEADERBOARDUSERBABYLIST: {
        if ("layout/row_leader_board_user_baby_list_0".equals(tag)) {
          return new RowLeaderBoardUserBabyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_leader_board_user_baby_list is invalid. Received: " + tag);
      }
    }
    // As in the first method, only a number in this method's range that lacks a case would reach
    // this null. All of 51 to 100 have one.
    return null;
  }

  /**
   * Third and last block, local numbers 101 to 120. getDataBinder's switch has no group beyond 2,
   * so a local number of 151 or more would get no binding from it at all.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked case: local 101 gives (101 - 1) / 50 = 2, so row_notification is the first layout
      // built here.
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new RowNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTPLAN: {
        if ("layout/row_payment_plan_0".equals(tag)) {
          return new RowPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTTRANSACTIONHISTORY: {
        if ("layout/row_payment_transaction_history_0".equals(tag)) {
          return new RowPaymentTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_transaction_history is invalid. Received: " + tag);
      }
      // row_pending_feed_list_header, row_pending_post_list_header and
      // row_pending_status_list_header are three distinct layouts with distinct tags and binding
      // classes, and each case accepts only its own tag.
      case  LAYOUT_ROWPENDINGFEEDLISTHEADER: {
        if ("layout/row_pending_feed_list_header_0".equals(tag)) {
          return new RowPendingFeedListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pending_feed_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPENDINGPOSTLISTHEADER: {
        if ("layout/row_pending_post_list_header_0".equals(tag)) {
          return new RowPendingPostListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pending_post_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPENDINGSTATUSLIST: {
        if ("layout/row_pending_status_list_0".equals(tag)) {
          return new RowPendingStatusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pending_status_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPENDINGSTATUSLISTHEADER: {
        if ("layout/row_pending_status_list_header_0".equals(tag)) {
          return new RowPendingStatusListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pending_status_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROPS: {
        if ("layout/row_props_0".equals(tag)) {
          return new RowPropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_props is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREASONS: {
        if ("layout/row_reasons_0".equals(tag)) {
          return new RowReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSETTINGS: {
        if ("layout/row_settings_0".equals(tag)) {
          return new RowSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTATUSTHUMBNAIL: {
        if ("layout/row_status_thumbnail_0".equals(tag)) {
          return new RowStatusThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_status_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTICKERS: {
        if ("layout/row_stickers_0".equals(tag)) {
          return new RowStickersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stickers is invalid. Received: " + tag);
      }
      // The tag literal for row_template_list_3 is the resource name followed by _0, the same
      // construction every other case uses.
      case  LAYOUT_ROWTEMPLATELIST3: {
        if ("layout/row_template_list_3_0".equals(tag)) {
          return new RowTemplateList3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_template_list_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTEXTCOLORS: {
        if ("layout/row_text_colors_0".equals(tag)) {
          return new RowTextColorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_text_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTEXTFONTS: {
        if ("layout/row_text_fonts_0".equals(tag)) {
          return new RowTextFontsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_text_fonts is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUSERDESIGNIMAGES: {
        if ("layout/row_user_design_images_0".equals(tag)) {
          return new RowUserDesignImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_design_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUSERVIEWEDSTORY: {
        if ("layout/row_user_viewed_story_0".equals(tag)) {
          return new RowUserViewedStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_viewed_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWALLETHEADER: {
        if ("layout/row_wallet_header_0".equals(tag)) {
          return new RowWalletHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wallet_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWALLETTRANSACTION: {
        if ("layout/row_wallet_transaction_0".equals(tag)) {
          return new RowWalletTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wallet_transaction is invalid. Received: " + tag);
      }
      // Local 120, the highest number in the table and the last case in the mapper.
      case  LAYOUT_ROWWINNERS: {
        if ("layout/row_winners_0".equals(tag)) {
          return new RowWinnersBindingImpl(component, view);
        }
        // A wrong tag throws IllegalArgumentException, as in every other case. That is a different
        // type from the plain RuntimeException getDataBinder throws for a missing tag, so a caller
        // can tell a wrong tag from no tag.
        throw new IllegalArgumentException("The tag for row_winners is invalid. Received: " + tag);
      }
    }
    // Null only for a number in this method's range that lacks a case; ids 101 to 120 all have
    // one.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP and throws RuntimeException when the root view has no tag. Otherwise
   * it returns what the group method produces: the binding, or an IllegalArgumentException for a
   * wrong tag. component and view are passed straight through to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block comes back as 0, the SparseIntArray default.
    // That is how ids this mapper does not handle are turned away without an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is 1 or more, so this test separates mapped layouts from the 0 returned
    // for unknown ids. A negative value cannot come out of the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so views of unmapped layouts may
      // carry any tag, or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view has no tag is an error rather than a null result. The
        // group methods need the tag to confirm the view matches the layout before building the
        // binding.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Local 1 to 50 gives (n - 1) / 50 = 0; for n = 50, 49 / 50 truncates to 0. The minus 1 is
        // needed because of integer division: without it, 50 / 50 would already be 1 and send
        // local 50 to the wrong method, where it has no case.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // n = 51 to 100: for n = 51, 50 / 50 = 1; for n = 100, 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // n = 101 to 120: 100 / 50 = 2 and 119 / 50 = 2. This stays correct up to n = 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unmapped layoutId, or for a mapped one whose group number has no case in the
    // switch above. Null signals that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array. For a mapped layout it requires a tag on views[0] and throws if that is missing, then
   * returns null as well, because no case here builds a binding from more than one root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw NullPointerException on a null array or
    // ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id-to-local-number lookup as the single-view method; an unknown id gives 0
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether the id is mapped or not.
    return null;
  }

  /**
   * Reverses the tag check done in the switch methods: it turns a tag string into its R.layout
   * resource id. It returns 0 when the tag is null or is not one of the 120 known strings, the
   * same "unknown" value used by getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early skips the HashMap lookup, which would report a null key as absent anyway, so
    // the result is the same 0. It also means a null tag never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its table. Example:
    // "layout/row_winners_0" yields R.layout.row_winners, while "layout/row_winners_1" or
    // "row_winners" yield null, because only exact keys match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. An unknown tag therefore gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup, for example 0 to "_all", 20 to
   * "dataFeedModel" and 79 to "winnersAdapter". An id outside 0 to 79 gives null, because
   * SparseArray.get returns null for a missing key; unlike getLayoutId, there is no substitute
   * value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here loads InnerBrLookup and runs its static block; later calls only read
    // the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers the data binding runtime should also consult; the only dependency here is
   * the library's base adapters mapper. A new list and a new mapper instance are created on every
   * call, so changing the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names, indexed by id. As a nested static class it is initialized
   * only on first use, so the 80 strings are not stored until convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 80 equals the number of ids, 0 to 79, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(80);

    static {
      // Id 0 is "_all". The other names follow in ASCII order as ids 1 to 79 with no gaps, so each
      // name's id is its position in that sorted list, for example "category" at 9 just after
      // "categoriesAdapter".
      sKeys.put(0, "_all");
      sKeys.put(1, "babyLeaderboard");
      sKeys.put(2, "babyList");
      sKeys.put(3, "babyListAdapter");
      sKeys.put(4, "bgAdapter");
      sKeys.put(5, "bgColorsAdapter");
      sKeys.put(6, "catTemplatesAdapter");
      sKeys.put(7, "categories");
      sKeys.put(8, "categoriesAdapter");
      sKeys.put(9, "category");
      sKeys.put(10, "challenge");
      sKeys.put(11, "challengeListAdapter");
      sKeys.put(12, "challengePostAdapter");
      sKeys.put(13, "colorCardBG");
      sKeys.put(14, "colorPaymentStatus");
      sKeys.put(15, "commentsAdapter");
      sKeys.put(16, "dataBabyModel");
      sKeys.put(17, "dataChallengesModel");
      sKeys.put(18, "dataCommentModel");
      sKeys.put(19, "dataFeedCommentModel");
      sKeys.put(20, "dataFeedModel");
      sKeys.put(21, "dataGetAllTemplateCategory");
      sKeys.put(22, "dataParticipatedChallengeModel");
      sKeys.put(23, "dataPostDetailModel");
      sKeys.put(24, "dataPostModel");
      sKeys.put(25, "dataWalletModel");
      sKeys.put(26, "dataWinnerModel");
      sKeys.put(27, "feedAdapter");
      sKeys.put(28, "feedPagerAdapter");
      sKeys.put(29, "filterAdapter");
      sKeys.put(30, "filterName");
      sKeys.put(31, "finalAmount");
      // Ids between "leaderboardAdapter" (40) and "notificationAdapter" (42) follow the same
      // ordering; a name inserted into the sorted list would shift every later id by one.
      sKeys.put(32, "frameAdapter");
      sKeys.put(33, "galleryAlbumImageAdapter");
      sKeys.put(34, "imageListAdapter");
      sKeys.put(35, "isShowTrophy");
      sKeys.put(36, "isVisibleCertificate");
      sKeys.put(37, "language");
      sKeys.put(38, "languageAdapter");
      sKeys.put(39, "leaderboard");
      sKeys.put(40, "leaderboardAdapter");
      sKeys.put(41, "mBabyAge");
      sKeys.put(42, "notificationAdapter");
      sKeys.put(43, "notificationModel");
      sKeys.put(44, "participatedChallengesAdapter");
      sKeys.put(45, "paymentPlanAdapter");
      sKeys.put(46, "paymentTransactionAdapter");
      sKeys.put(47, "paymentTransactionHistoryModel");
      sKeys.put(48, "pendingFeedListAdapter");
      sKeys.put(49, "pendingPostListAdapter");
      sKeys.put(50, "pendingStatusListAdapter");
      sKeys.put(51, "propsAdapter");
      sKeys.put(52, "propsApiAdapter");
      sKeys.put(53, "propsStickerAdapter");
      sKeys.put(54, "reason");
      sKeys.put(55, "reasonsAdapter");
      sKeys.put(56, "settingsAdapter");
      sKeys.put(57, "settingsModel");
      sKeys.put(58, "shadowColorsAdapter");
      sKeys.put(59, "statusAdapter");
      sKeys.put(60, "stickerAdapter");
      sKeys.put(61, "storyPagerAdapter");
      sKeys.put(62, "strAmount");
      sKeys.put(63, "strPaymentStatus");
      sKeys.put(64, "strStartEndDate");
      sKeys.put(65, "strTCreatedAt");
      sKeys.put(66, "template");
      sKeys.put(67, "templateCategoryListAdapter");
      sKeys.put(68, "templatesListAdapter");
      sKeys.put(69, "textColorsAdapter");
      sKeys.put(70, "textFontsAdapter");
      sKeys.put(71, "thumbnailAdapter");
      sKeys.put(72, "userDesignAdapter");
      sKeys.put(73, "userDesignModel");
      sKeys.put(74, "userViewedStoryListAdapter");
      sKeys.put(75, "userViewedStoryModel");
      sKeys.put(76, "walletHeaderAdapter");
      sKeys.put(77, "winnerListAdapter");
      sKeys.put(78, "winners");
      // Highest id, 79. Ids beyond it are absent, and convertBrIdToString returns null for them.
      sKeys.put(79, "winnersAdapter");
    }
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId. The keys are the same strings the switch
   * methods compare against, and each maps to the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns
   * into a local number. A tag therefore leads, through resource id and local number, back to the
   * one case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 120 tag strings put below, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     * Nothing is loaded until getLayoutId first receives a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Each key must match, character for character, the literal in the corresponding switch
      // case. A key that differed would let getLayoutId return a resource id while getDataBinder
      // rejected views carrying that tag.
      sKeys.put("layout/activity_approve_status_0", R.layout.activity_approve_status);
      sKeys.put("layout/activity_baby_list_0", R.layout.activity_baby_list);
      sKeys.put("layout/activity_bg_remover_0", R.layout.activity_bg_remover);
      sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
      sKeys.put("layout/activity_challenge_list_0", R.layout.activity_challenge_list);
      sKeys.put("layout/activity_challenge_post_list_0", R.layout.activity_challenge_post_list);
      sKeys.put("layout/activity_choose_bg_0", R.layout.activity_choose_bg);
      sKeys.put("layout/activity_collage_0", R.layout.activity_collage);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_gif_0", R.layout.activity_create_gif);
      sKeys.put("layout/activity_edit_0", R.layout.activity_edit);
      sKeys.put("layout/activity_home_new_0", R.layout.activity_home_new);
      sKeys.put("layout/activity_leaderboard_0", R.layout.activity_leaderboard);
      sKeys.put("layout/activity_manage_notification_0", R.layout.activity_manage_notification);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_participated_challenge_list_0", R.layout.activity_participated_challenge_list);
      sKeys.put("layout/activity_payment_transaction_0", R.layout.activity_payment_transaction);
      sKeys.put("layout/activity_post_detail_0", R.layout.activity_post_detail);
      sKeys.put("layout/activity_privacy_terms_condition_0", R.layout.activity_privacy_terms_condition);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_select_image_0", R.layout.activity_select_image);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_new_0", R.layout.activity_sign_in_new);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_story_display_0", R.layout.activity_story_display);
      sKeys.put("layout/activity_template_list_0", R.layout.activity_template_list);
      sKeys.put("layout/activity_upload_feed_0", R.layout.activity_upload_feed);
      sKeys.put("layout/activity_upload_status_0", R.layout.activity_upload_status);
      sKeys.put("layout/activity_upload_video_feed_0", R.layout.activity_upload_video_feed);
      sKeys.put("layout/activity_upload_video_status_0", R.layout.activity_upload_video_status);
      sKeys.put("layout/activity_user_design_0", R.layout.activity_user_design);
      sKeys.put("layout/activity_verify_pin_0", R.layout.activity_verify_pin);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_winner_list_0", R.layout.activity_winner_list);
      sKeys.put("layout/fragment_contest_0", R.layout.fragment_contest);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_gallery_album_0", R.layout.fragment_gallery_album);
      sKeys.put("layout/fragment_gallery_album_image_0", R.layout.fragment_gallery_album_image);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sticker_list_0", R.layout.fragment_sticker_list);
      sKeys.put("layout/item_feed_image_0", R.layout.item_feed_image);
      sKeys.put("layout/item_feed_video_0", R.layout.item_feed_video);
      sKeys.put("layout/layout_bs_add_baby_0", R.layout.layout_bs_add_baby);
      sKeys.put("layout/layout_bs_comments_0", R.layout.layout_bs_comments);
      sKeys.put("layout/layout_bs_feed_comments_0", R.layout.layout_bs_feed_comments);
      sKeys.put("layout/layout_bs_generate_pin_0", R.layout.layout_bs_generate_pin);
      sKeys.put("layout/layout_bs_gif_0", R.layout.layout_bs_gif);
      sKeys.put("layout/layout_bs_goolge_id_0", R.layout.layout_bs_goolge_id);
      // layout_bs_language_sticky precedes layout_bs_languages here too, the same ordering that
      // gives them local numbers 51 and 52. HashMap ignores insertion order, so this only keeps
      // the lists easy to compare line by line.
      sKeys.put("layout/layout_bs_language_sticky_0", R.layout.layout_bs_language_sticky);
      sKeys.put("layout/layout_bs_languages_0", R.layout.layout_bs_languages);
      sKeys.put("layout/layout_bs_participant_contest_0", R.layout.layout_bs_participant_contest);
      sKeys.put("layout/layout_bs_payment_plan_0", R.layout.layout_bs_payment_plan);
      sKeys.put("layout/layout_bs_profile_0", R.layout.layout_bs_profile);
      sKeys.put("layout/layout_bs_reasons_0", R.layout.layout_bs_reasons);
      sKeys.put("layout/layout_bs_status_type_0", R.layout.layout_bs_status_type);
      sKeys.put("layout/layout_bs_user_viewed_story_0", R.layout.layout_bs_user_viewed_story);
      sKeys.put("layout/layout_common_dialog_0", R.layout.layout_common_dialog);
      sKeys.put("layout/layout_dialog_rewarded_0", R.layout.layout_dialog_rewarded);
      sKeys.put("layout/layout_dialog_text_sticker_0", R.layout.layout_dialog_text_sticker);
      sKeys.put("layout/layout_edit_no_dialog_0", R.layout.layout_edit_no_dialog);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_help_0", R.layout.layout_help);
      sKeys.put("layout/layout_logout_delete_0", R.layout.layout_logout_delete);
      sKeys.put("layout/layout_pager_dialog_0", R.layout.layout_pager_dialog);
      sKeys.put("layout/layout_pager_item_0", R.layout.layout_pager_item);
      sKeys.put("layout/layout_pager_item_approve_status_0", R.layout.layout_pager_item_approve_status);
      sKeys.put("layout/layout_payment_dialog_0", R.layout.layout_payment_dialog);
      sKeys.put("layout/layout_pop_up_0", R.layout.layout_pop_up);
      sKeys.put("layout/layout_pop_up_sort_0", R.layout.layout_pop_up_sort);
      sKeys.put("layout/layout_progress_pagination_0", R.layout.layout_progress_pagination);
      sKeys.put("layout/layout_progressbar_0", R.layout.layout_progressbar);
      sKeys.put("layout/layout_props_sticker_0", R.layout.layout_props_sticker);
      sKeys.put("layout/layout_send_otp_on_email_0", R.layout.layout_send_otp_on_email);
      sKeys.put("layout/layout_update_app_dialog_0", R.layout.layout_update_app_dialog);
      sKeys.put("layout/row_baby_list_0", R.layout.row_baby_list);
      sKeys.put("layout/row_category_list_0", R.layout.row_category_list);
      sKeys.put("layout/row_challenge_post_list_0", R.layout.row_challenge_post_list);
      sKeys.put("layout/row_challenge_winner_list_0", R.layout.row_challenge_winner_list);
      sKeys.put("layout/row_challenges_list_0", R.layout.row_challenges_list);
      sKeys.put("layout/row_challenges_participated_0", R.layout.row_challenges_participated);
      sKeys.put("layout/row_challenges_participated_baby_0", R.layout.row_challenges_participated_baby);
      sKeys.put("layout/row_collage_frames_0", R.layout.row_collage_frames);
      sKeys.put("layout/row_collage_gallery_album_0", R.layout.row_collage_gallery_album);
      sKeys.put("layout/row_collage_gallery_image_0", R.layout.row_collage_gallery_image);
      sKeys.put("layout/row_collage_selected_photo_0", R.layout.row_collage_selected_photo);
      sKeys.put("layout/row_comments_list_0", R.layout.row_comments_list);
      sKeys.put("layout/row_feed_comments_list_0", R.layout.row_feed_comments_list);
      sKeys.put("layout/row_feed_thumbnail_0", R.layout.row_feed_thumbnail);
      sKeys.put("layout/row_filters_0", R.layout.row_filters);
      sKeys.put("layout/row_frame_bg_0", R.layout.row_frame_bg);
      sKeys.put("layout/row_home_categories_0", R.layout.row_home_categories);
      sKeys.put("layout/row_home_statuses_0", R.layout.row_home_statuses);
      sKeys.put("layout/row_home_template_list_0", R.layout.row_home_template_list);
      sKeys.put("layout/row_item_story_image_video_0", R.layout.row_item_story_image_video);
      sKeys.put("layout/row_item_story_pager_0", R.layout.row_item_story_pager);
      sKeys.put("layout/row_languages_0", R.layout.row_languages);
      sKeys.put("layout/row_leader_board_list_0", R.layout.row_leader_board_list);
      sKeys.put("layout/row_leader_board_user_baby_list_0", R.layout.row_leader_board_user_baby_list);
      sKeys.put("layout/row_notification_0", R.layout.row_notification);
      sKeys.put("layout/row_payment_plan_0", R.layout.row_payment_plan);
      sKeys.put("layout/row_payment_transaction_history_0", R.layout.row_payment_transaction_history);
      sKeys.put("layout/row_pending_feed_list_header_0", R.layout.row_pending_feed_list_header);
      sKeys.put("layout/row_pending_post_list_header_0", R.layout.row_pending_post_list_header);
      sKeys.put("layout/row_pending_status_list_0", R.layout.row_pending_status_list);
      sKeys.put("layout/row_pending_status_list_header_0", R.layout.row_pending_status_list_header);
      sKeys.put("layout/row_props_0", R.layout.row_props);
      sKeys.put("layout/row_reasons_0", R.layout.row_reasons);
      sKeys.put("layout/row_settings_0", R.layout.row_settings);
      sKeys.put("layout/row_status_thumbnail_0", R.layout.row_status_thumbnail);
      sKeys.put("layout/row_stickers_0", R.layout.row_stickers);
      // The key keeps the resource name's own _3 and then adds the same _0 ending as all other
      // keys.
      sKeys.put("layout/row_template_list_3_0", R.layout.row_template_list_3);
      sKeys.put("layout/row_text_colors_0", R.layout.row_text_colors);
      sKeys.put("layout/row_text_fonts_0", R.layout.row_text_fonts);
      sKeys.put("layout/row_user_design_images_0", R.layout.row_user_design_images);
      sKeys.put("layout/row_user_viewed_story_0", R.layout.row_user_viewed_story);
      sKeys.put("layout/row_wallet_header_0", R.layout.row_wallet_header);
      sKeys.put("layout/row_wallet_transaction_0", R.layout.row_wallet_transaction);
      // Final entry, making 120 keys in total: the same layouts registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/row_winners_0", R.layout.row_winners);
    }
  }
}
