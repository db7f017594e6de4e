/*
 * Pairs one challenge with the list of its winners.
 */
package com.zenvara.babycontest.model

data class DataWinnerModel(val challenge: DataChallengesModel, val winners: List<Winners>)
