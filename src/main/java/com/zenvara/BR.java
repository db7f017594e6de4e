/*
 * Holds 80 int constants, numbered 0 to 79 with no gaps or repeats, that name bindable variables
 * and observable properties by id instead of by string. Apart from _all at 0, the names run in
 * alphabetical order and each takes the next number. Binding classes compare these ids in
 * setVariable, pass them to notifyPropertyChanged, and test a changed fieldId against _all in
 * their onChange handlers. Every member is a static final int with a constant initializer, so Java
 * copies the value into each class that reads it when that class is compiled; after renumbering,
 * those classes must be recompiled too.
 */
package com.zenvara;

/**
 * A utility class that is used to refer generated keys for {@link BR} and data variable names.
 * It is used to avoid using string values.
 */
public class BR {
  /**
   * Zero is the only fieldId that the onChangeLayEmptyView and onChangeLayProgressPagination
   * handlers accept as meaning the whole included binding changed. Any other fieldId makes them
   * return false without setting a dirty bit.
   */
  public static final int _all = 0;

  public static final int babyLeaderboard = 1;

  public static final int babyList = 2;

  /**
   * ActivityBabyListBindingImpl.setVariable accepts only this id (3) and routes the value to
   * setBabyListAdapter, which also reports this id through notifyPropertyChanged. Passing any
   * other id to that setVariable returns false.
   */
  public static final int babyListAdapter = 3;

  public static final int bgAdapter = 4;

  public static final int bgColorsAdapter = 5;

  public static final int catTemplatesAdapter = 6;

  public static final int categories = 7;

  public static final int categoriesAdapter = 8;

  public static final int category = 9;

  public static final int challenge = 10;

  public static final int challengeListAdapter = 11;

  public static final int challengePostAdapter = 12;

  public static final int colorCardBG = 13;

  public static final int colorPaymentStatus = 14;

  public static final int commentsAdapter = 15;

  public static final int dataBabyModel = 16;

  public static final int dataChallengesModel = 17;

  public static final int dataCommentModel = 18;

  public static final int dataFeedCommentModel = 19;

  public static final int dataFeedModel = 20;

  public static final int dataGetAllTemplateCategory = 21;

  public static final int dataParticipatedChallengeModel = 22;

  public static final int dataPostDetailModel = 23;

  public static final int dataPostModel = 24;

  public static final int dataWalletModel = 25;

  public static final int dataWinnerModel = 26;

  public static final int feedAdapter = 27;

  public static final int feedPagerAdapter = 28;

  public static final int filterAdapter = 29;

  public static final int filterName = 30;

  public static final int finalAmount = 31;

  public static final int frameAdapter = 32;

  public static final int galleryAlbumImageAdapter = 33;

  public static final int imageListAdapter = 34;

  public static final int isShowTrophy = 35;

  public static final int isVisibleCertificate = 36;

  public static final int language = 37;

  public static final int languageAdapter = 38;

  public static final int leaderboard = 39;

  public static final int leaderboardAdapter = 40;

  public static final int mBabyAge = 41;

  public static final int notificationAdapter = 42;

  public static final int notificationModel = 43;

  public static final int participatedChallengesAdapter = 44;

  public static final int paymentPlanAdapter = 45;

  public static final int paymentTransactionAdapter = 46;

  public static final int paymentTransactionHistoryModel = 47;

  public static final int pendingFeedListAdapter = 48;

  public static final int pendingPostListAdapter = 49;

  public static final int pendingStatusListAdapter = 50;

  public static final int propsAdapter = 51;

  public static final int propsApiAdapter = 52;

  public static final int propsStickerAdapter = 53;

  public static final int reason = 54;

  public static final int reasonsAdapter = 55;

  public static final int settingsAdapter = 56;

  public static final int settingsModel = 57;

  public static final int shadowColorsAdapter = 58;

  public static final int statusAdapter = 59;

  public static final int stickerAdapter = 60;

  public static final int storyPagerAdapter = 61;

  public static final int strAmount = 62;

  public static final int strPaymentStatus = 63;

  public static final int strStartEndDate = 64;

  public static final int strTCreatedAt = 65;

  public static final int template = 66;

  public static final int templateCategoryListAdapter = 67;

  public static final int templatesListAdapter = 68;

  public static final int textColorsAdapter = 69;

  public static final int textFontsAdapter = 70;

  public static final int thumbnailAdapter = 71;

  public static final int userDesignAdapter = 72;

  public static final int userDesignModel = 73;

  public static final int userViewedStoryListAdapter = 74;

  public static final int userViewedStoryModel = 75;

  public static final int walletHeaderAdapter = 76;

  public static final int winnerListAdapter = 77;

  public static final int winners = 78;

  public static final int winnersAdapter = 79;
}
