/*
 * Shows countries with their calling codes in a RecyclerView, ordered so entries flagged as the
 * current location come first and the rest follow alphabetically by name. Data always passes
 * through sortData, both when the adapter is built and in swapData. Each bound row formats name
 * and code into one label, highlights current-location rows, and passes the row's phone code to
 * the listener when tapped.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ServerError

class CountryAdapter(
    private val listener: CountrySelectorTakeoverDialogFragment.OnCountrySelectedListener?,
    listData: List<PhoneCodeListWrapper>?
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    /**
     * A null list gives zero rows, so no row is bound until swapData supplies data.
     */
    override fun getItemCount(): Int = phoneCodes?.size ?: 0

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val wrapper =  phoneCodes?.get(position)

        // Rows whose wrapper or phoneCode is null are left as the recycled view last showed them,
        // with no new click listener.
        wrapper?.phoneCode?.let {
            val countryName = it.name
            val countryCallingCode = it.code

            viewHolder.textView.text = viewHolder.itemView.context?.getString(
                R.string.country_name_and_phone_code, countryName, countryCallingCode
            )
            viewHolder.itemView.setOnClickListener { view ->
                onCountryClicked(this, wrapper, view)
            }
            // Both branches reset the label and the background because row views are recycled;
            // without the else branch a reused row could keep an earlier row's highlight.
            if (wrapper.currentLocation) {
                viewHolder.currentLocationLabel.visibility = View.VISIBLE
                viewHolder.itemView.setBackgroundResource(R.drawable.selected_country_background)
            } else {
                viewHolder.currentLocationLabel.visibility = View.GONE
                viewHolder.itemView.background = null
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_country_selector_takeover, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ServerError.ParseError(itemView)

        val textView: TextView = binding.AuthFailureError
        val currentLocationLabel: TextView = binding.NoConnectionError
    }


    private fun onCountryClicked(
        adapter: CountryAdapter,
        selectedCountry: PhoneCodeListWrapper,
        view: View
    ) {
        // A null listener makes a tap do nothing.
        adapter.listener?.onCountrySelected(selectedCountry.phoneCode)
    }

    /**
     * Holds the list that sortData built, not the caller's list, so later changes to the input
     * show only after swapData.
     */
    private var phoneCodes: List<PhoneCodeListWrapper>? = sortData(listData)

    /**
     * False sorts before true, so current-location entries lead: with (A, false), (B, true), (C,
     * false) the order is B, A, C; a null input stays null.
     */
    fun sortData(list: List<PhoneCodeListWrapper>?): List<PhoneCodeListWrapper>? {
        return list?.sortedWith(
            compareBy({ !it.currentLocation }, { it.phoneCode.name })
        )
    }

    fun swapData(newData: List<PhoneCodeListWrapper>?) {
        phoneCodes = sortData(newData)
        // Every row is redrawn because the new ordering can differ completely from the old.
        notifyDataSetChanged()
    }
}
