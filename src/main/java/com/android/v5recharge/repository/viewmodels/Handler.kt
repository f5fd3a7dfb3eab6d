/*
 * Converts each Retrofit response from the app's remote calls into the app's Resource wrapper, so
 * callers receive either a Success holding the parsed body or an Error holding a message. Every
 * method first checks isSuccessful, then checks whether Retrofit produced a body, and for most
 * model types also checks whether the body's status field equals 1. When the server rejects a
 * request inside a 2xx reply, the error carries the body's own message. When the call fails at the
 * HTTP level or the body is missing, the error carries the reason phrase from response.message().
 * Branding, Notice and the recharge offer list skip the status check, Balance never passes on the
 * body's message, and the bill pay services and bank list accept status 0 instead of 1.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.data.models.Universal
import com.android.v5recharge.data.models.auth.Logout
import com.android.v5recharge.data.models.balance.BalanceAddReceiveResponse
import com.android.v5recharge.data.models.balance.BalanceTransactionResponse
import com.android.v5recharge.data.models.balance.BalanceTransfer
import com.android.v5recharge.data.models.bank.BankHistoryResponse
import com.android.v5recharge.data.models.bank.BankListResponse
import com.android.v5recharge.data.models.bank.BankPayReviewResponse
import com.android.v5recharge.data.models.bank.BankRequestResponse
import com.android.v5recharge.data.models.billpay.BillPayHistories
import com.android.v5recharge.data.models.billpay.BillPayRequestResponse
import com.android.v5recharge.data.models.billpay.BillPayReview
import com.android.v5recharge.data.models.billpay.BillPayServices
import com.android.v5recharge.data.models.card.CardCheckResponse
import com.android.v5recharge.data.models.card.CardHistoryResponse
import com.android.v5recharge.data.models.card.CardOperatorResponse
import com.android.v5recharge.data.models.card.CardPriceListResponse
import com.android.v5recharge.data.models.card.CardReviewResponse
import com.android.v5recharge.data.models.dashboard.Balance
import com.android.v5recharge.data.models.dashboard.Branding
import com.android.v5recharge.data.models.dashboard.Notice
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
import com.android.v5recharge.util.Resource

import retrofit2.Response

/**
 * Holds no fields, so each result depends only on the response passed in, and the handlers can be
 * called in any order or combination without affecting one another.
 */
object Handler {
    /**
     * Universal Response Handler
     */
    internal fun UniversalResponse(response: Response<Universal>): Resource<Universal>{
        // isSuccessful is true only for HTTP codes 200 through 299. Any other code, such as 401 or
        // 500, skips the body entirely and drops to the final return below.
        if(response.isSuccessful){
            // body() is null when Retrofit has no converted body to hand over, for example on a
            // reply with no content. The elvis operator then maps that case to an error with the
            // HTTP reason phrase instead of returning a Success with nothing inside.
            return response.body()?.let {
                // Example: a 200 reply whose body has status 1 becomes Resource.Success(body). The
                // same reply with status 0 becomes Resource.Error(body.message), so the user sees
                // the server's own explanation rather than the HTTP text.
                if(it.status==1)
                Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        // Reached only for non-2xx codes. Here response.message() is the status line's reason
        // text, for example Not Found for a 404.
        return Resource.Error(response.message())
    }
    /**
     * Navigation Response Handler
     */
    internal fun NavMenuResponse(response: Response<NavMenuResponse>): Resource<NavMenuResponse> {
        // Uses the same three-way split as UniversalResponse: a 2xx reply with status 1 gives the
        // menu, a 2xx reply with any other status gives the body's message, and everything else
        // gives the HTTP reason.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * All Logout Response Handler
     */
    internal fun LogoutResponse(response: Response<Logout>): Resource<Logout>{
        // A logout counts as a Success only when the body confirms status 1. A 2xx reply that
        // carries any other status still yields an Error with the server's message, so code that
        // acts only on Success does nothing when the server refuses the logout.
        if(response.isSuccessful){
            return response.body()?.let {
                if(it.status==1)
                Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Device Response Handler
     */
    internal fun DeviceListResponse(response: Response<DeviceListResponse>): Resource<DeviceListResponse>{
        // The device list is returned only when status is 1. An empty list with status 1 is still
        // a Success, because only the status is inspected and not the contents.
        if(response.isSuccessful){
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Branding Response Handler
     */
    internal fun BrandingResponse(response: Response<Branding>): Resource<Branding>{
        // No status field is read here. Any 2xx reply with a non-null body is a Success, whatever
        // values the server placed inside it.
        if(response.isSuccessful){
            response.body()?.let {
                // The return inside let leaves the whole function. The Error line below therefore
                // runs only when the code is not 2xx or the body is null.
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.message())
    }
    /**
     * Notice Response Handler
     */
    internal fun NoticeResponse(response: Response<Notice>): Resource<Notice>{
        // Follows the same rule as BrandingResponse: the notice body is accepted as soon as it
        // exists on a 2xx reply, and no status value is checked.
        if(response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.message())
    }
    /**
     * Balance Response Handler
     */
    internal fun BalanceResponse(response: Response<Balance>): Resource<Balance> {
        // Unlike most handlers here, a body whose status is not 1 does not return from inside let.
        // Control falls through to the single Error line below.
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.status == 1)
                    return Resource.Success(it)
            }
        }
        // This one exit covers three cases: a non-2xx code, a null body, and a body whose status
        // is not 1. In the last case the message is the HTTP reason phrase, OK for a plain 200,
        // and not the body's text.
        return Resource.Error(response.message())
    }
    /**
     * Reseller Services Response Handler
     */
    internal fun ResellerServicesResponse(response: Response<ResellerServices>): Resource<ResellerServices> {
        // Accepts the service list only on status 1. With any other status, the body's message
        // explains why the services could not be loaded.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Reseller List Response Handler
     */
    internal fun ResellerListResponse(response: Response<MyResellerList>): Resource<MyResellerList>{
        // Same split as the other status-checked handlers. A reseller list reply with status 0
        // becomes Error(body.message) even though the HTTP call itself succeeded.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }

    /**
     * Balance Transfer Response Handler
     */
    internal fun BalanceTransfer(response: Response<BalanceTransfer>): Resource<BalanceTransfer>{
        // In the signature, the name BalanceTransfer refers to the imported model type, not to
        // this function. A transfer is reported as done only on status 1, and any other status
        // passes the server's reason on as the error message.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }

    /**
     * Balance Transaction Response Handler
     */
    internal fun BalanceTransactionResponse(response: Response<BalanceTransactionResponse>): Resource<BalanceTransactionResponse>{
        // A transaction list is a Success only on status 1. A missing body on a 2xx reply becomes
        // an Error with the HTTP reason phrase.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Balance Add Receive Response Handler
     */
    internal fun BalanceAddReceiveResponse(response: Response<BalanceAddReceiveResponse>): Resource<BalanceAddReceiveResponse>{
        // Distinguishes three outcomes: status 1 is a Success, another status is an Error with the
        // body's message, and a null body or a non-2xx code is an Error with response.message().
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * My Rates Response Handler
     */
    internal fun MyRatesResponse(response:Response<MyRates>): Resource<MyRates>{
        // The rates body is returned as is on status 1. No fields other than status and message
        // are read here.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     *Update Profile Response Handler
     */
    internal fun UpdateProfileResponse(response:Response<UpdateProfile>): Resource<UpdateProfile>{
        // A profile update is treated as accepted only when status is 1. A validation refusal
        // returned inside a 2xx body surfaces through it.message.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Profile Response Handler
     */
    internal fun ProfileResponse(response: Response<ProfileResponse>): Resource<ProfileResponse>{
        // Same check as UpdateProfileResponse but for reading the profile. A 2xx reply without a
        // body yields the HTTP reason phrase instead of a Success.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Common History Response Handler
     */
    internal fun CommonHistoryResponse(response: Response<CommonHistoryResponse>): Resource<CommonHistoryResponse> {
        // Status 1 returns the history; any other status returns the body's message. Example: a
        // 200 reply with status 0 and message m gives Resource.Error(m).
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Card History Response Handler
     */
    internal fun CardHistoryResponse(response: Response<CardHistoryResponse>): Resource<CardHistoryResponse> {
        // Card history follows the status-1 rule. A non-2xx code never looks at the body, even if
        // the server sent one.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Card Review Response Handler
     */
    internal fun CardReviewResponse(response: Response<CardReviewResponse>): Resource<CardReviewResponse> {
        // A review is accepted only on status 1, so a rejected review reaches the caller as an
        // Error carrying the server's message.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Card Check Response Handler
     */
    internal fun CardCheckResponse(response: Response<CardCheckResponse>): Resource<CardCheckResponse> {
        // Card check uses the same rule: status 1 is a Success, and any other status is an Error
        // with it.message.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Card Price List Handler
     */
    internal fun CardPriceListResponse(response: Response<CardPriceListResponse>): Resource<CardPriceListResponse> {
        // Returns the price list on status 1. Otherwise it returns the body's message, or the HTTP
        // reason phrase when there is no body.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Card Operator List Handler
     */
    internal fun CardOperatorListResponse(response: Response<CardOperatorResponse>): Resource<CardOperatorResponse> {
        // Operator list replies follow the status-1 rule. A null body on a 2xx reply is an Error,
        // not an empty Success.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Package List Handler
     */
    internal fun PackageListResponse(response: Response<PackageResponse>): Resource<PackageResponse> {
        // Package list replies are handled the same way. Status 1 yields the whole body, and the
        // packages inside it are not checked.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Package Operator List Handler
     */
    internal fun PackageOperatorResponse(response: Response<PackageOperator>): Resource<PackageOperator> {
        // Package operators are returned only on status 1. Any other status yields the server's
        // message as the error.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Recharge Offer List Handler
     */
    internal fun RechargeOfferListResponse(response: Response<RechargeOffer>): Resource<RechargeOffer> {
        // The answer is a bare list with no status, so any body of a good response is a success.
        if (response.isSuccessful) {
            // let turns a present body into a Success. If body() is null, the elvis gives an Error
            // with the HTTP reason, so an empty 2xx reply does not become a Success.
            return response.body()?.let { Resource.Success(it) } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Recharge Operator List Handler
     */
    internal fun RechargeOperatorResponse(response: Response<RechargeOperator>): Resource<RechargeOperator> {
        // Recharge operators are checked against status 1, unlike the offer list above, which has
        // no status to read.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Recharge History List Handler
     */
    internal fun RechargeHistoryResponse(response: Response<RechargeHistory>): Resource<RechargeHistory> {
        // Recharge history follows the status-1 rule. A non-2xx reply gives response.message(),
        // for example Unauthorized for a 401.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Recharge Review Handler
     */
    internal fun RechargeReviewResponse(response: Response<RechargeReview>): Resource<RechargeReview> {
        // A recharge review is a Success only on status 1. A refusal comes back as
        // Error(body.message).
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Recharge Request Handler
     */
    internal fun RechargeRequestResponse(response: Response<RechargeRequestResponse>): Resource<RechargeRequestResponse> {
        // A recharge request is reported as placed only when status is 1. A 2xx reply with another
        // status is an Error, so the request should not be shown as done.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Bill Pay History Handler
     */
    internal fun BillPayHistoriesResponse(response: Response<BillPayHistories>): Resource<BillPayHistories> {
        // Bill pay history uses the status-1 rule and falls back to the HTTP reason phrase when
        // the body is missing.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Bill Pay Review Handler
     */
    internal fun BillPayReviewResponse(response: Response<BillPayReview>): Resource<BillPayReview> {
        // A bill pay review is accepted on status 1. With any other status, the server's message
        // becomes the error text.
        if (response.isSuccessful) {
            return response.body()?.let {
                if(it.status==1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            }?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Bill Pay Request Handler
     */
    internal fun BillPayRequestResponse(response: Response<BillPayRequestResponse>): Resource<BillPayRequestResponse> {
        // A bill pay request succeeds only on status 1. Example: a 200 reply with status 0 and
        // message m gives Resource.Error(m).
        if (response.isSuccessful) {
            return response.body()?.let {
                if (it.status == 1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Bill Pay Service Handler
     */
    internal fun BillPayServicesResponse(response: Response<BillPayServices>): Resource<BillPayServices> {
        if (response.isSuccessful) {
            return response.body()?.let {
                // Here status 0 yields a Success, and any other value, 1 included, yields
                // Error(body.message). Example: a 200 body with status 0 returns the services,
                // while the same body with status 1 returns its message as an error.
                if (it.status == 0)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }

        return Resource.Error(response.message())
    }
    /**
     * Bank Pay History Handler
     */
    internal fun BankHistoryResponse(response: Response<BankHistoryResponse>): Resource<BankHistoryResponse> {
        // Bank history returns to the usual rule: status 1 is a Success, unlike the bill pay
        // services handler just above.
        if (response.isSuccessful) {
            return response.body()?.let {
                if (it.status == 1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }

        return Resource.Error(response.message())
    }
    /**
     * Bank Pay Review Handler
     */
    internal fun BankPayReviewResponse(response: Response<BankPayReviewResponse>): Resource<BankPayReviewResponse> {
        // A bank pay review is a Success only on status 1. Otherwise the body's message, or the
        // HTTP reason phrase when there is no body, becomes the error.
        if (response.isSuccessful) {
            return response.body()?.let {
                if (it.status == 1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }

        return Resource.Error(response.message())
    }
    /**
     * Bank Pay Request Handler
     */
    internal fun BankPayRequestResponse(response: Response<BankRequestResponse>): Resource<BankRequestResponse> {
        // A bank pay request counts as placed only on status 1, and any other status passes the
        // server's message on.
        if (response.isSuccessful) {
            return response.body()?.let {
                if (it.status == 1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }

        return Resource.Error(response.message())
    }
    /**
     * Bank List Handler
     */
    internal fun BankListResponse(response: Response<BankListResponse>): Resource<BankListResponse> {
        if (response.isSuccessful) {
            return response.body()?.let {
                // Like BillPayServicesResponse, this handler accepts status 0 as a Success and
                // turns every other status into Error(body.message).
                if (it.status == 0)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     *M-BAnk Request Handler
     */
    internal fun MbankRequestResponse(response: Response<RequestMbankResponse>): Resource<RequestMbankResponse> {
        // An M-bank request is a Success only on status 1. A null body on a 2xx reply yields the
        // HTTP reason phrase.
        if (response.isSuccessful) {
            return response.body()?.let {
                if (it.status == 1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Mbank Review Handler
     */
    internal fun MbankReviewResponse(response: Response<MbankReviewResponse>): Resource<MbankReviewResponse> {
        // An M-bank review follows the status-1 rule, and a refusal is returned with the server's
        // own message.
        if (response.isSuccessful) {
            return response.body()?.let {
                if (it.status == 1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
    /**
     * Mbank History Handler
     */
    internal fun MbankHistoryResponse(response: Response<MbankHistory>): Resource<MbankHistory> {
        // M-bank history is returned only on status 1. A non-2xx code skips the body and reports
        // response.message().
        if (response.isSuccessful) {
            return response.body()?.let {
                if (it.status == 1)
                    Resource.Success(it)
                else Resource.Error(it.message)
            } ?: Resource.Error(response.message())
        }
        return Resource.Error(response.message())
    }
}
