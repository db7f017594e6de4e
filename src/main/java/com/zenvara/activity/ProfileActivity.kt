package com.zenvara.activity

/**
 * Same literal the ad callbacks log under, so one filter covers them.
 */
private const val AD_TAG = "AD_TAG"
