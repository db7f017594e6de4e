/*
 * Groups one challenge model with a list of post models in one value.
 */
package com.zenvara.babycontest.model

data class Data(
        val challenge: DataChallengesModel,
        val postList: List<DataPostModel>
)
