package com.android.v5recharge.data.models.recharge

class RechargeOffer : ArrayList<RechargeOfferItem>(){
    /**
     * Returns the removed item; an index outside 0 until size throws IndexOutOfBoundsException.
     */
    public open fun remove_2(index:Int):RechargeOfferItem{
        return removeAt(index)
    }
}
