/*
 * Shows a plan picker with a free basic card and two paid subscription cards, and sells the paid
 * plans through the Play Billing client. initializtion builds the client with a purchases listener
 * and connects; on a successful setup getProducts fills productDetailsList asynchronously, and the
 * start button later takes an entry from that list by position and passes it to
 * launchPurchaseFlow. Finished purchases arrive either through that listener or through the query
 * in onResume, and both paths go to verifySubPurchase, which acknowledges the purchase, stores the
 * plan in PrefUtil under "subsPlan" and opens Navigation. The card listeners share the check and
 * check2 fields, which hold the chosen plan and the plan the second card will switch to next.
 */
package com.example.clockwallpaper.Activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.clockwallpaper.R
import com.example.clockwallpaper.databinding.ActivityPurchaseBinding
import com.example.clockwallpaper.utils.PrefUtil
import com.google.common.collect.ImmutableList

class PurchaseActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPurchaseBinding
    /**
     * Built in initializtion, which onCreate calls, and every later use unwraps it with !!, so
     * onResume and the callbacks depend on that call having run first.
     */
    private var billingClient: BillingClient? = null
    /**
     * Filled only by the getProducts callback, in the order the query returns its products; the
     * start button reads index 0 for the monthly plan and index 1 for any other choice.
     */
    var productDetailsList: ArrayList<ProductDetails>? = ArrayList()
    var prefUtil: PrefUtil = PrefUtil(this)
    /**
     * Plan the start button acts on: one of Monthly, Year or basic. initializtion sets it to Year
     * before the user taps anything.
     */
    var check: String = ""
    /**
     * Plan the second card selects on its next tap. It starts as monthly, so the first tap on that
     * card picks the monthly plan.
     */
    var check2: String = "monthly"

    /**
     * Tag values compared with check and check2; verifySubPurchase stores the same strings under
     * "subsPlan".
     */
    var Monthly: String = "monthly"
    var Year: String = "year"
    var basic: String = "basic"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializtion()


    }

    private fun initializtion() {
        // The listener gets the result of each purchase flow started by launchPurchaseFlow. Only
        // an OK result with a non-null list is handled, and every purchase in it goes to
        // verifySubPurchase, which ignores any purchase not yet in the PURCHASED state.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
            .setListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {

                        verifySubPurchase(purchase)
                    }
                }
            }
            .build()
        // Connecting is asynchronous, so productDetailsList stays empty until setup succeeds and
        // the product query answers; until then the start button does nothing.
        establishConnection()

        // Matches what a tap on the yearly card shows, so the yearly plan starts preselected and
        // check is Year.
        binding.planeIconYearly.setImageResource(R.drawable.ic_filled_icon_year)
        binding.planeNameYearly.setTextColor(Color.parseColor("#003151"))
        binding.planeNameYearly.text = getString(R.string.yearly)
        binding.priceYearly.setTextColor(Color.parseColor("#003151"))
        binding.priceYearly.text = "$ 15"
        binding.banner2.text = getString(R.string.most_popular)
        binding.start.text = getString(R.string.continue_year)
        check = Year

        // OR-ing in the underline flag keeps whatever paint flags the text view already has.
        binding.privacyPolicy.paintFlags =
            binding.privacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.privacyPolicy.setOnClickListener {
            privacy()
        }

        binding.termsOfServices.paintFlags =
            binding.termsOfServices.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.termsOfServices.setOnClickListener {
            termsServices()
        }


        // The basic plan costs nothing, so instead of the purchase button it shows continueAds,
        // which opens Navigation without any billing call.
        binding.constraintBasic.setOnClickListener {
            check = basic
            binding.planeIconBasic.setImageResource(R.drawable.ic_filled_icon_basic)
            binding.planNameBasic.setTextColor(Color.parseColor("#003151"))
            binding.planNameBasic.text = getString(R.string.basic)
            binding.basicPlanePrice.setTextColor(Color.parseColor("#003151"))
            binding.basicPlanePrice.text = "$ 0"
            binding.planeIconYearly.setImageResource(R.drawable.ic_unfilled_icon_monthly)
            binding.PlaneIconMonthly.setImageResource(R.drawable.ic_unfilled_icon_yearly)
            binding.continueAds.visibility = View.VISIBLE
            binding.start.visibility = View.GONE

        }


        binding.continueAds.setOnClickListener {
            toNavigationActivity()
        }
        // Restores the default layout: yearly in the first paid card, monthly in the second, the
        // basic and second cards drawn in the unselected colour, and the purchase button shown
        // with the yearly label.
        binding.constraintYearly.setOnClickListener {
            check = Year
            binding.planeIconYearly.setImageResource(R.drawable.ic_filled_icon_year)
            binding.planeNameYearly.setTextColor(Color.parseColor("#003151"))
            binding.planeNameYearly.text = getString(R.string.yearly)
            binding.priceYearly.setTextColor(Color.parseColor("#003151"))
            binding.priceYearly.text = "$ 15"
            binding.banner2.text = getString(R.string.most_popular)

            binding.planeIconBasic.setImageResource(R.drawable.ic_unfilled_icon_basic)
            binding.planNameBasic.setTextColor(Color.parseColor("#8D9FAB"))
            binding.planNameBasic.text = getString(R.string.basic)
            binding.basicPlanePrice.setTextColor(Color.parseColor("#8D9FAB"))
            binding.basicPlanePrice.text = getString(R.string.free)


            binding.PlaneIconMonthly.setImageResource(R.drawable.ic_unfilled_icon_monthly)
            binding.planeNameMonthly.setTextColor(Color.parseColor("#8D9FAB"))
            binding.planeNameMonthly.text = getString(R.string.monthly)
            binding.monthlyPlanePrice.setTextColor(Color.parseColor("#8D9FAB"))
            binding.monthlyPlanePrice.text = "$ 2.49"

            binding.start.visibility = View.VISIBLE
            binding.start.text = getString(R.string.continue_year)
            binding.continueAds.visibility = View.GONE

        }

        // Tapping the second card swaps the monthly and yearly plans between the two cards
        binding.constraintMonthly.setOnClickListener {
            // Example: from the start state check2 is monthly, so the first tap sets check to
            // monthly, moves the monthly plan into the first card and yearly into the second, and
            // sets check2 to year. A second tap reverses all of this, leaving check as year and
            // check2 as monthly.
            if (check2 == Monthly) {
                check = Monthly
                check2 = Year
                binding.planeIconYearly.setImageResource(R.drawable.ic_filled_icon_monthly)
                binding.planeNameYearly.setTextColor(Color.parseColor("#003151"))
                binding.planeNameYearly.text = getString(R.string.monthly)
                binding.priceYearly.setTextColor(Color.parseColor("#003151"))
                binding.priceYearly.text = "$ 2.49"
                binding.banner2.text = getString(R.string.premium_plan)

                binding.PlaneIconMonthly.setImageResource(R.drawable.ic_unfilled_icon_yearly)
                binding.planeNameMonthly.setTextColor(Color.parseColor("#8D9FAB"))
                binding.planeNameMonthly.text = getString(R.string.yearly)
                binding.monthlyPlanePrice.setTextColor(Color.parseColor("#8D9FAB"))
                binding.monthlyPlanePrice.text = "$15"

                binding.planeIconBasic.setImageResource(R.drawable.ic_unfilled_icon_basic)
                binding.planNameBasic.setTextColor(Color.parseColor("#8D9FAB"))
                binding.planNameBasic.text = getString(R.string.basic)
                binding.basicPlanePrice.setTextColor(Color.parseColor("#8D9FAB"))
                binding.basicPlanePrice.text = getString(R.string.free)

                binding.start.text = getString(R.string.continue_month)
                binding.start.visibility = View.VISIBLE
                binding.continueAds.visibility = View.GONE
            } else {
                check = Year
                check2 = Monthly
                binding.planeIconYearly.setImageResource(R.drawable.ic_filled_icon_year)
                binding.planeNameYearly.setTextColor(Color.parseColor("#003151"))
                binding.planeNameYearly.text = getString(R.string.yearly)
                binding.priceYearly.setTextColor(Color.parseColor("#003151"))
                binding.priceYearly.text = "$ 15"
                binding.banner2.text = getString(R.string.most_popular)

                binding.PlaneIconMonthly.setImageResource(R.drawable.ic_unfilled_icon_monthly)
                binding.planeNameMonthly.setTextColor(Color.parseColor("#8D9FAB"))
                binding.planeNameMonthly.text = getString(R.string.monthly)
                binding.monthlyPlanePrice.setTextColor(Color.parseColor("#8D9FAB"))
                binding.monthlyPlanePrice.text = "$ 2.49"

                binding.planeIconBasic.setImageResource(R.drawable.ic_unfilled_icon_basic)
                binding.planNameBasic.setTextColor(Color.parseColor("#8D9FAB"))
                binding.planNameBasic.text = getString(R.string.basic)
                binding.basicPlanePrice.setTextColor(Color.parseColor("#8D9FAB"))
                binding.basicPlanePrice.text = getString(R.string.free)

                binding.start.text = getString(R.string.continue_year)
                binding.start.visibility = View.VISIBLE
                binding.continueAds.visibility = View.GONE
            }

        }
        binding.start.setOnClickListener {
            // Nothing happens while the product query has not filled the list. After that, a check
            // of monthly uses index 0 and any other value uses index 1. This matches the order in
            // which getProducts requests the two ids only if the results come back in that same
            // order.
            if (productDetailsList?.size!! > 0) {
                if (check == Monthly) {
                    Toast.makeText(this, "Monthly plan selected", Toast.LENGTH_SHORT)
                        .show()
                    launchPurchaseFlow(productDetailsList!!.get(0))
                } else {
                    Toast.makeText(this, "Yearly plan selected", Toast.LENGTH_SHORT)
                        .show()
                    launchPurchaseFlow(productDetailsList!!.get(1))
                }


            }
        }

    }

    /**
     * Hands the privacy notice link to whichever app handles ACTION_VIEW for it, usually a
     * browser.
     */
    private fun privacy() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("https://payments.google.com/payments/apis-secure/get_legal_document?ldo=0&ldt=privacynotice&ldl=en_GB")
        startActivity(intent)
    }

    /**
     * Opens the terms of service link the same way as privacy().
     */
    private fun termsServices() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("https://payments.google.com/payments/apis-secure/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos")
        startActivity(intent)
    }

    /**
     * Subscriptions need an offer token, so the first offer of the product is used; !! throws if
     * the product has no subscription offer details. The outcome is reported later to the listener
     * set in initializtion, not returned here.
     */
    fun launchPurchaseFlow(productDetails: ProductDetails) {
        productDetails.subscriptionOfferDetails
        val productDetailsParamsList =
            ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(productDetails)
                    // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                    // for a list of offers that are available to the user
                    .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)

                    .build()
            )
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        // Shows the Play purchase screen over this activity.
        billingClient!!.launchBillingFlow(this, billingFlowParams)

    }

    /**
     * Only purchases in the PURCHASED state are acknowledged. Pending ones return here, and the
     * onResume query picks them up once they are purchased but still unacknowledged.
     */
    private fun verifySubPurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        // Play Billing refunds a purchase that is not acknowledged in time, so the token is
        // acknowledged before the plan is recorded.
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // products holds the ids bought in this purchase. The monthly id stores "monthly"
                // and the yearly id stores "year", the same strings as Monthly and Year.
                if (purchase.products.contains("anlg_clck_mon_sub")) {
                    prefUtil.setString("subsPlan", "monthly")
                    Log.d("sss", "you are subscribed monthly ${prefUtil.getString("subsPlan")}")

                    toNavigationActivity()
                } else if (purchase.products.contains("anlg_clck_yearly_sub")) {
                    prefUtil.setString("subsPlan", "year")

                    Log.d("sss", "you are subscribed yearly ${prefUtil.getString("subsPlan")}")

                    toNavigationActivity()
                }

                // Runs for every acknowledged purchase, including one whose products match neither
                // id, so Navigation opens even when no plan was stored.
                Log.d("sss", "you are subscribed  ")
                toNavigationActivity()
            }

        }
    }

    /**
     * Starts Navigation on top without finishing this activity, so pressing back returns to the
     * plan picker.
     */
    private fun toNavigationActivity() {
        val intent = Intent(applicationContext, Navigation::class.java)
        startActivity(intent)
    }

    /**
     * On disconnect the method calls itself to open a new connection, and each successful setup
     * runs getProducts again.
     */
    fun establishConnection() {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
                establishConnection()
            }
        })
    }

    /**
     * Asks for both subscription ids in a single query. The callback ignores billingResult, and
     * the !! on list throws if no list is returned.
     */
    private fun getProducts() {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("anlg_clck_mon_sub") // Here get the subscription id which is available in admin
                    .setProductType(BillingClient.ProductType.SUBS.toString())
                    .build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("anlg_clck_yearly_sub") // Here get the subscription id which is available in admin
                    .setProductType(BillingClient.ProductType.SUBS.toString())
                    .build()
            )
        ).build()

        billingClient!!.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult: BillingResult?, list: MutableList<ProductDetails>? ->

            list!!.forEach {
                Log.d("sss", "getProducts: ${it.productId}")
                // Appends rather than replacing, so the list's order is the order the query
                // returned the products.
                productDetailsList?.add(it)
            }

        }


    }

    /**
     * Checks owned subscriptions each time the activity returns to the foreground, catching
     * purchases completed while it was away. Purchases that are already acknowledged are skipped,
     * so an existing subscriber is not sent to Navigation by this query.
     */
    override fun onResume() {
        super.onResume()

        val params =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient!!.queryPurchasesAsync(
            params
        ) { responseResult: BillingResult, purchaseList: List<Purchase?> ->
            if (responseResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchaseList) {
                    // Entries are declared nullable, and !! throws on a null entry.
                    if (purchase!!.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        verifySubPurchase(purchase)
                    }
                }
            }
        }


    }
}
