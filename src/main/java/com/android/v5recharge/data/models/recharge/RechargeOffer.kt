/*
 * A typed list of RechargeOfferItem with ArrayList's behaviour and no added members.
 */
package com.android.v5recharge.data.models.recharge

class RechargeOffer : ArrayList<RechargeOfferItem>()
