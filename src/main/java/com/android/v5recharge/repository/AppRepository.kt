/*
 * Wraps every ResellerApi call the app makes and fills in stored session values, so callers pass
 * only what the user entered. Most methods read the username from SharedPref, and the request and
 * review calls also read the token and session. They add the device ID from Utility and forward
 * everything positionally. Each Response comes back unchanged, with no status check or retry. Each
 * call gets a new ResellerApi from RetrofitInstance.api, so the base URL stored at that moment is
 * used. Transactions come in pairs: a request call without a PIN, then a review call that adds it.
 */
package com.android.v5recharge.repository

import android.content.Context
import com.android.v5recharge.data.models.Universal
import com.android.v5recharge.data.models.auth.Logout
import com.android.v5recharge.data.models.balance.BalanceAddReceiveResponse
import com.android.v5recharge.data.models.balance.BalanceTransactionResponse
import com.android.v5recharge.data.models.balance.BalanceTransfer
import com.android.v5recharge.data.models.bank.BankHistoryResponse
import com.android.v5recharge.data.models.bank.BankPayReviewResponse
import com.android.v5recharge.data.models.bank.BankRequestResponse
import com.android.v5recharge.data.models.billpay.BillPayHistories
import com.android.v5recharge.data.models.billpay.BillPayRequestResponse
import com.android.v5recharge.data.models.billpay.BillPayReview
import com.android.v5recharge.data.models.card.CardCheckResponse
import com.android.v5recharge.data.models.card.CardHistoryResponse
import com.android.v5recharge.data.models.card.CardOperatorResponse
import com.android.v5recharge.data.models.card.CardPriceListResponse
import com.android.v5recharge.data.models.card.CardReviewResponse
import com.android.v5recharge.data.models.dashboard.Balance
import com.android.v5recharge.data.models.dashboard.ResellerServices
import com.android.v5recharge.data.models.history.CommonHistoryResponse
import com.android.v5recharge.data.models.mbank.MbankHistory
import com.android.v5recharge.data.models.mbank.MbankReviewResponse
import com.android.v5recharge.data.models.mbank.RequestMbankResponse
import com.android.v5recharge.data.models.menu.NavMenuResponse
import com.android.v5recharge.data.models.packages.PackageOperator
import com.android.v5recharge.data.models.packages.PackageResponse
import com.android.v5recharge.data.models.profile.ProfileResponse
import com.android.v5recharge.data.models.profile.UpdateProfile
import com.android.v5recharge.data.models.rates.MyRates
import com.android.v5recharge.data.models.recharge.RechargeHistory
import com.android.v5recharge.data.models.recharge.RechargeOffer
import com.android.v5recharge.data.models.recharge.RechargeOperator
import com.android.v5recharge.data.models.recharge.RechargeRequestResponse
import com.android.v5recharge.data.models.recharge.RechargeReview
import com.android.v5recharge.data.models.reseller.DeviceListResponse
import com.android.v5recharge.data.models.reseller.MyResellerList
import com.android.v5recharge.di.RetrofitInstance
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility
import retrofit2.Response

private const val TAG = "AppRepository"

class AppRepository(ct: Context) {

    /**
     * Held for the repository's whole lifetime. Every method uses it both for SharedPref reads and
     * to build the API, so its scope must outlive any screen that shares the repository.
     */
    var context: Context = ct

    /**
     * Sends only the given domain. No SharedPref or device values are added.
     */
    suspend fun getDomainResponse(domain:String)= RetrofitInstance.api(context).getDomainResponse(domain)

    suspend fun getBankListResponse()= RetrofitInstance.api(context).getBankList()

    suspend fun getBillPayServicesResponse()=RetrofitInstance.api(context).getBillPayServices()

    /**
     * Both login calls take every value from the caller rather than SharedPref. They need no
     * username, token or session to have been saved first.
     */
    suspend fun getLoginResponse(userName:String, password:String,deviceId:String, deviceName:String)=
        RetrofitInstance.api(context).getLoginResponse(userName,password,deviceId,deviceName)

    /**
     * pin, session, ip and dateTime go out exactly as the caller formats them. Nothing here is
     * read from storage or checked.
     */
    suspend fun getPinLoginResponse(pin:String,userName:String, password:String,deviceId:String, deviceName:String, session:String,ip:String,dateTime:String)=
        RetrofitInstance.api(context).getPinLoginResponse(pin,userName,password,deviceId,deviceName,session,ip,dateTime)

    /**
     * Branding and notice calls take no arguments and send no stored values.
     */
    suspend fun getBrandingInfo()= RetrofitInstance.api(context).getBrandingInfo()

    suspend fun getNoticeResponse()=RetrofitInstance.api(context).getNoticeResponse()

    /**
     * The username is read again on every call, so after a logout or account switch the next call
     * uses whatever appx_username then holds.
     */
    suspend fun getBalanceResponse(): Response<Balance> {
        val userName = SharedPref.getString(context, "appx_username")
        return RetrofitInstance.api(context).getBalanceResponse(userName)
    }

    suspend fun getServicesResponse():Response<ResellerServices> {
        val userName = SharedPref.getString(context, "appx_username")
        return RetrofitInstance.api(context).getServicesResponse(userName)
    }

    /**
     * Sends the username with this device's ID. The stored token and session are not part of the
     * logout call.
     */
    suspend fun getLogoutResponse(): Response<Logout>{
        val userName = SharedPref.getString(context, "appx_username")
        val deviceId = Utility.getDeviceId(context)
        return RetrofitInstance.api(context).getLogoutResponse(userName, deviceId)
    }

    /**
     * First step of a mobile-banking transfer. It sends number, amount, service and type with
     * username, device ID, token and session, but no PIN. getMBankReviewResponse takes the same
     * four values plus the PIN.
     */
    suspend fun getMBankRequestResponse(number: String, amount:Double, service:String, type:String):Response<RequestMbankResponse>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)

        return RetrofitInstance.api(context).getMBankRequestResponse(username,deviceId,token_id,session,number,amount,service,type)
    }

    suspend fun getMBankReviewResponse(userPin:String, number: String, amount:Double, service:String, type:String):Response<MbankReviewResponse>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)

        // Same positional arguments as the request call, plus pin and a confirm value fixed to
        // "yes" by name. Callers cannot send any other confirm value.
        return RetrofitInstance.api(context).getMbankReviewResponse(username,deviceId,token_id,session,number,amount,service,type,pin = userPin,confirm = "yes")
    }

    /**
     * Argument order flips here. For service "s" and number "n" the API receives (username, "n",
     * "s"), whereas getRechargeHistory forwards service before number.
     */
    suspend fun getMbankHistoryByNumber(service: String, number: String): Response<MbankHistory>{
        val userName = SharedPref.getString(context, "appx_username")
        return RetrofitInstance.api(context).getMbankHistoryByNumber(userName, number,service)
    }

    suspend fun getBankHistoryResponse(acc_number:String): Response<BankHistoryResponse>{
        val userName = SharedPref.getString(context, "appx_username")
        return RetrofitInstance.api(context).getBankHistory(userName, acc_number)
    }

    suspend fun getBankRequestResponse(bankName:String,accountNo:String, accountHolder:String, branch:String, amount:Double, remark:String, type:String):Response<BankRequestResponse>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)

        // Parameter order differs between this method and the API. The caller passes remark then
        // type, but the call sends amount, type, remark. For amount 500.0, remark "r" and type
        // "t", the API gets …, 500.0, "t", "r".
        return RetrofitInstance.api(context).getBankPayRequestResponse(username,deviceId,token_id,session,bankName, accountNo, accountHolder, branch,amount,type,remark)
    }

    suspend fun getBankPayReviewResponse(bankName:String,accountNo:String, accountHolder:String, branch:String, amount:Double, remark:String, pin:String, type:String):Response<BankPayReviewResponse>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)

        // The review repeats the request's fields in the same reordered positions and adds remark
        // and pin by name.
        return RetrofitInstance.api(context).getBankPayReviewResponse(username,deviceId,token_id,session,bankName, accountNo, accountHolder, branch,amount,type,remark = remark,pin = pin)
    }

    /**
     * Unlike the bank request, no type is sent, and remark follows amount in the order the caller
     * gives it.
     */
    suspend fun getBillPayRequestResponse(serviceName:String,accountNo:String, accountHolder:String, area:String, amount:Double, remark:String):Response<BillPayRequestResponse>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)

        return RetrofitInstance.api(context).getBillPayRequestResponse(username,deviceId,token_id,session,serviceName, accountNo, accountHolder, area,amount,remark)
    }

    suspend fun getBillPayReviewResponse(serviceName:String,accountNo:String, accountHolder:String, area:String, amount:Double, remark:String, pin:String):Response<BillPayReview>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)

        // Adds pin by name to the same positional fields that getBillPayRequestResponse sends.
        return RetrofitInstance.api(context).getBillPayReviewResponse(username,deviceId,token_id,session,serviceName, accountNo, accountHolder, area,amount,remark,pin = pin)
    }

    /**
     * History lookups send only the stored username with the filter value. Token, session and
     * device ID are not included.
     */
    suspend fun getBillPayHistoryResponse(acc_number:String): Response<BillPayHistories>{
        val userName = SharedPref.getString(context, "appx_username")
        return RetrofitInstance.api(context).getBillPayHistory(userName, acc_number)
    }

    /**
     * Catalogue lookups like this one, and the offer, package and card list calls below, send no
     * stored user data at all.
     */
    suspend fun getRechargeOperatorList(service:String): Response<RechargeOperator>{
        return RetrofitInstance.api(context).getRechargeOperatorList(service)
    }

    /**
     * The recharge request adds operator between service and type. getRechargeReviewResponse takes
     * the same five values plus pin.
     */
    suspend fun getRechargeRequestResponse(number: String, amount:Double, service:String, operator:String, type:String):Response<RechargeRequestResponse>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)

        return RetrofitInstance.api(context).getRechargeRequestResponse(username,deviceId,token_id,session,number,amount,service,operator,type)
    }

    suspend fun getRechargeReviewResponse(number: String, amount:Double, service:String, operator:String,type:String,pin:String):Response<RechargeReview>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)

        return RetrofitInstance.api(context).getRechargeReviewResponse(username,deviceId,token_id,session,number,amount,service,operator,type,pin = pin)
    }

    /**
     * Forwards service before number, the reverse of getMbankHistoryByNumber.
     */
    suspend fun getRechargeHistory(service: String, number: String): Response<RechargeHistory>{
        val userName = SharedPref.getString(context, "appx_username")
        return RetrofitInstance.api(context).getRechargeHistory(userName, service,number)
    }

    /**
     * amount is a String here, unlike the Double used by the recharge request, and it is forwarded
     * as given.
     */
    suspend fun getOfferPackList(serviceId:String, optId:String,amount: String): Response<RechargeOffer>{
        return RetrofitInstance.api(context).getOfferPackList(serviceId,optId,amount)
    }

    suspend fun getPackageOperatorList(service:String): Response<PackageOperator> {
        return RetrofitInstance.api(context).getPackageOperatorList(service)
    }

    suspend fun getPackageList(serviceId:String, optId:String,show: String): Response<PackageResponse>{
        return RetrofitInstance.api(context).getPackageList(serviceId,optId,show)
    }

    suspend fun getCardOperatorList(type: String): Response<CardOperatorResponse>{
        return RetrofitInstance.api(context).getCardOperatorList(type)
    }

    suspend fun getCardPriceResponse(type:String, co_id:String): Response<CardPriceListResponse>{
        return RetrofitInstance.api(context).getCardPriceResponse(type,co_id)
    }

    /**
     * Sends type and operator each with a matching name field, plus price. No PIN is taken at this
     * step.
     */
    suspend fun getCardRequestResponse(type:String, type_name:String, operator:String, operator_name:String, price:Double): Response<CardCheckResponse>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)


        return RetrofitInstance.api(context).getCardRequestResponse(username,deviceId,token_id,session,type,type_name,operator,operator_name,price)
    }

    /**
     * Takes and forwards exactly the same arguments as getCardRequestResponse. Unlike the other
     * review calls, no PIN is passed.
     */
    suspend fun getCardReviewResponse(type:String, type_name:String, operator:String, operator_name:String, price:Double): Response<CardReviewResponse>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)

        return RetrofitInstance.api(context).getCardReviewResponse(username,deviceId,token_id,session,type,type_name,operator,operator_name,price)
    }

    /**
     * The card history filter is free search text rather than a number, and it is sent after
     * service.
     */
    suspend fun getCardHistoryResponse(service:String, search:String): Response<CardHistoryResponse>{
        val userName = SharedPref.getString(context, "appx_username")
        return RetrofitInstance.api(context).getCardHistoryResponse(userName, service,search)
    }

    /**
     * Only the number is given. No service filter is sent, unlike the per-service history calls.
     */
    suspend fun getCommonHistoryResponse(number:String): Response<CommonHistoryResponse>{
        val userName = SharedPref.getString(context, "appx_username")
        return RetrofitInstance.api(context).getCommonHistoryResponse(userName, number)
    }

    suspend fun getProfileInfoResponse(): Response<ProfileResponse>{
        val userName = SharedPref.getString(context, "appx_username")
        val deviceId = Utility.getDeviceId(context)
        return RetrofitInstance.api(context).getProfileInfoResponse(userName, deviceId)
    }

    /**
     * Both the old and new mobile and email are sent, so the caller must supply the current values
     * alongside the edited ones.
     */
    suspend fun getProfileUpdateResponse(id:String, full_name:String, mobile:String, old_mobile:String,email:String,old_email:String):Response<UpdateProfile>{
        val username = SharedPref.getString(context, "appx_username")
        val token_id = SharedPref.getString(context, "appx_token")
        val session = SharedPref.getString(context, "appx_session")
        val deviceId = Utility.getDeviceId(context)

        // The profile, password, PIN, transfer and reseller password/PIN calls put deviceId before
        // username, which is the reverse of the transaction and list calls. Keep this order when
        // editing either group.
        return RetrofitInstance.api(context).getProfileUpdateResponse(deviceId,username,id,full_name,mobile,old_mobile,email,old_email)
    }

    suspend fun getUpdatePasswordResponse(id:String,old_pass:String, new_password:String):Response<UpdateProfile>{
        val username = SharedPref.getString(context, "appx_username")
        val deviceId = Utility.getDeviceId(context)

        // The new password is passed twice, as new_password and confirm_password. The server's
        // confirmation check therefore always matches here, so any comparison against a second
        // user entry must happen before this call.
        return RetrofitInstance.api(context).getUpdatePasswordResponse(deviceId,username,id,old_pass = old_pass,new_password = new_password,confirm_password = new_password)
    }

    suspend fun getUpdatePinResponse(id:String,oldPin:String, newPin:String):Response<UpdateProfile>{
        val username = SharedPref.getString(context, "appx_username")
        val deviceId = Utility.getDeviceId(context)

        // As with the password, newPin fills both newPin and confirmPin. A mismatch between two
        // typed PINs has to be caught by the caller.
        return RetrofitInstance.api(context).getUpdatePinResponse(deviceId,username,id,oldPin = oldPin,newPin = newPin,confirmPin = newPin)
    }

    /**
     * Rates, the reseller list, the device list and the menu send username with device ID but no
     * token or session.
     */
    suspend fun getMyRateResponse(): Response<MyRates>{
        val username = SharedPref.getString(context, "appx_username")
        val deviceId = Utility.getDeviceId(context)

        return RetrofitInstance.api(context).getMyRateResponse(username,deviceId)
    }

    suspend fun getBalanceTransactionResponse(id:String): Response<BalanceTransactionResponse>{
        val userName = SharedPref.getString(context, "appx_username")
        return RetrofitInstance.api(context).getBalanceTransactionResponse(userName, id)
    }

    suspend fun getResellerResponse(search:String): Response<MyResellerList>{
        val userName = SharedPref.getString(context, "appx_username")
        val deviceId = Utility.getDeviceId(context)
        return RetrofitInstance.api(context).getResellerListResponse(userName,deviceId,search)
    }

    /**
     * amount travels as a String, so numeric formatting and validation are left to the caller. The
     * PIN goes out under the name your_pin.
     */
    suspend fun getBalanceTransferResponse(id:String,amount:String, note:String, pin:String):Response<BalanceTransfer>{
        val username = SharedPref.getString(context, "appx_username")
        val deviceId = Utility.getDeviceId(context)

        return RetrofitInstance.api(context).getBalanceTransferResponse(deviceId,username,id,amount = amount,note = note,your_pin = pin)
    }

    /**
     * type and search are forwarded as given, after the stored username and the id.
     */
    suspend fun getBalanceAddReceiveResponse(id:String, type:String, search:String):Response<BalanceAddReceiveResponse>{
        val userName = SharedPref.getString(context, "appx_username")
        return RetrofitInstance.api(context).getBalanceAddReceiveResponse(userName,id, type,search)
    }

    /**
     * The same password string is sent twice, once as the value and once as its confirmation. Any
     * check that two typed entries agree belongs to the caller. changeType is passed through
     * untouched.
     */
    suspend fun getResellerPassPinChangeResponse(id:String,changeType:String,password:String):Response<Universal>{
        val username = SharedPref.getString(context, "appx_username")
        val deviceId = Utility.getDeviceId(context)

        return RetrofitInstance.api(context).getResellerPassPinChangeResponse(deviceId,username,id,changeType,password, password)
    }

    /**
     * id is sent along with the stored username and this device's ID.
     */
    suspend fun getDeviceListResponse(id:String):Response<DeviceListResponse>{
        val username = SharedPref.getString(context, "appx_username")
        val deviceId = Utility.getDeviceId(context)

        return RetrofitInstance.api(context).getDeviceListResponse(username,deviceId,id)
    }

    /**
     * The menu is fetched anew on each call, and nothing is cached here.
     */
    suspend fun getAppMenuListResponse():Response<NavMenuResponse> {
        val username = SharedPref.getString(context, "appx_username")
        val deviceId = Utility.getDeviceId(context)

        return RetrofitInstance.api(context).getAppMenuListResponse(username,deviceId)
    }

    /**
     * url is forwarded unchanged, and no stored username, token or device ID is added.
     */
    suspend fun getDeviceAction(url:String):Response<Universal>{
        return RetrofitInstance.api(context).getDeviceAction(url)
    }

}
