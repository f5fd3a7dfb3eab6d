/*
 * Shows the details of a purchased card by decoding a JSON navigation argument into a
 * CardReviewResponse. The same fields feed two outputs: a fixed-width text block for printing and
 * a list of label/value Invoice rows in a vertical RecyclerView. Setup runs from
 * onActivityCreated, once the view binding can be read, and it also wires a dashboard button and a
 * print button.
 */
@file:JvmName("FragmentCardPreviewKt")

package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.v5recharge.R
import com.android.v5recharge.data.models.card.CardReviewResponse
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.databinding.FragmentCardPreviewBinding
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterInvoice
import com.android.v5recharge.util.Utility
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

private const val TAG = "FragmentCardPreview"

class FragmentCardPreview : Fragment(R.layout.fragment_card_preview) {

    /**
     * Bound to the fragment's view, so it is only valid between view creation and destruction.
     */
    private val binding by viewBinding(FragmentCardPreviewBinding::bind)
    private val navArgs by navArgs<FragmentCardReviewArgs>()
    /**
     * Stays null until setupViews parses the argument, and stays null if parsing fails.
     */
    private var params: CardReviewResponse? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Declared outside the try so the print listener can capture it; if parsing throws,
        // printing sends whatever text was appended before the failure.
        val stringBuilder = StringBuilder()
        try {
            // Malformed JSON throws into the catch below; a null result makes every field below
            // render as the text null.
            params = Gson().fromJson(navArgs.params, CardReviewResponse::class.java)

            // Each row right-aligns the label, colon and value in columns at least 15 characters
            // wide; for example, "PIN" gets 12 leading spaces, and longer values overflow rather
            // than being cut.
            stringBuilder
                .append(String.format("%15s%15s%15s%n", "Operator", ":", "${params?.operator}"))
                .append(String.format("%15s%15s%15s%n", "Amount", ":", "${params?.price}"))
                .append(String.format("%15s%15s%15s%n", "Date", ":", "${params?.card_expire}"))
                .append(String.format("%15s%15s%15s%n", "PIN", ":", "${params?.card_pin}"))
                .append(String.format("%15s%15s%15s%n", "SL", ":", "${params?.card_serial}"))
                .append(String.format("%15s%15s%15s%n", "Message", ":", "${params?.message}"))

            val list = arrayListOf<Invoice>()

            list.add(Invoice("Operator", params?.operator))
            list.add(Invoice("Amount", "${params?.price}"))
            list.add(Invoice("Date", params?.card_expire))
            list.add(Invoice("Pin", params?.card_pin))
            list.add(Invoice("SL", params?.card_serial))
            list.add(Invoice("Message", params?.message))

            // Rows appear in the order added, matching the printed text.
            val invoiceAdapter = AdapterInvoice(list)
            binding.invoiceView.adapter = invoiceAdapter
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL

            binding.invoiceView.layoutManager = layoutManager

        } catch (e: Exception) {
            // The error is only logged, so the screen shows without rows while the buttons below
            // still work.
            e.printStackTrace()
        }

        // Listeners are attached outside the try so navigation and printing stay available after a
        // parse failure.
        binding.btnDashboard.setOnClickListener {
            val navDirection =
                FragmentCardPreviewDirections.actionFragmentCardPreviewToFragmentDashboard()
            // The safe call skips navigation when no controller is returned.
            Utility.findNavControllerSafely(this)?.navigate(navDirection)
        }
        // Requires the host activity to be ActivityHome, or the cast throws.
        binding.printBtn.setOnClickListener {
            (activity as ActivityHome).actionPrintOrder(stringBuilder)
        }
    }
}
