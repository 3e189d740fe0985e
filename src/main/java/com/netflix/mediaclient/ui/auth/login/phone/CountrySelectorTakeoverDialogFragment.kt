/*
 * A full-screen dialog that lists country phone codes from the activity-scoped auth view model,
 * filters them by name as the user types, and passes the chosen code back to that view model. Each
 * country emission rebuilds allPhoneCodes and installs a fresh adapter, and the search view
 * filters that same list by swapping adapter data. fetchLoginConfig is called only after the
 * observer is attached. Picking a row hands the code to the view model and dismisses the dialog.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.nfgsdk.databinding.DialogCountrySelectorTakeoverBinding

class CountrySelectorTakeoverDialogFragment : AppCompatDialogFragment() {

    private var viewModel: SdkAuthViewModel? = null
    private var adapter: CountryAdapter? = null
    private var countrySelectedListener: OnCountrySelectedListener? = null
    /**
     * The observer rebuilds this list and the search filter reads it, so each query filters the
     * full set, not the previous result.
     */
    private val allPhoneCodes = mutableListOf<PhoneCodeListWrapper>()

    companion object {
        const val TAG = "CountrySelectorTakeoverDialogFragment"
        const val ARG_CURRENT_LOCATION_ID = "currentLocationId"

        @JvmStatic
        fun newInstance(currentLocationCountryId: String? = null): CountrySelectorTakeoverDialogFragment =
                CountrySelectorTakeoverDialogFragment().apply {
                    // The frameless style together with the layout set in onStart makes the dialog
                    // cover the whole screen.
                    setStyle(STYLE_NO_FRAME, com.netflix.nfgsdk.R.style.Theme_Dialog)
                    arguments = Bundle().apply {
                        putString(ARG_CURRENT_LOCATION_ID, currentLocationCountryId)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DialogCountrySelectorTakeoverBinding = DialogCountrySelectorTakeoverBinding.JSONException(inflater, container)
        binding.NetworkError.setHasFixedSize(true)

        // Get the currentLocationId from the arguments
        val currentLocationId = arguments?.getString(ARG_CURRENT_LOCATION_ID)

        countrySelectedListener = object : OnCountrySelectedListener {

            override fun onCountrySelected(phoneCode: PhoneCode) {
                Log.NetworkError(TAG, "onCountrySelected: $phoneCode")
                viewModel?.handleCountryCodeSelected(phoneCode)

                dismiss()
            }
        }

        // Scoping to the activity shares the selection with the screen that opened the dialog;
        // with no activity, viewModel stays null and every later call on it is skipped.
        activity?.let {
            viewModel = ViewModelProvider(it, SdkAuthViewModelFactory()).get(SdkAuthViewModel::class.java)
        }
        viewModel?.getCountries()?.observe(this) { countries ->
            allPhoneCodes.clear()
            countries.map { loginCountryAttributes ->
                // Adds the entry only when id, code and name are all present
                com.netflix.games.ParseError.NetworkError(
                        loginCountryAttributes.JSONException(),
                        loginCountryAttributes.ParseError(),
                        loginCountryAttributes.AuthFailureError()?.NetworkError()
                ) { id, code, name ->
                    allPhoneCodes.add(
                            PhoneCodeListWrapper(
                                    PhoneCode(id, code, name),
                                    loginCountryAttributes.JSONException().equals(currentLocationId, ignoreCase = true)
                            )
                    )
                }
            }
            // A new adapter on each emission discards any filter applied earlier, so the full list
            // is shown again.
            adapter = CountryAdapter(countrySelectedListener, allPhoneCodes)
            binding.NetworkError.adapter = adapter
        }
        // Fetching after observe ensures the countries it loads reach the observer above.
        viewModel?.fetchLoginConfig()
        initToolBar(binding)
        return binding.AuthFailureError()
    }

    fun initToolBar(binding: DialogCountrySelectorTakeoverBinding) {
        val toolbar = binding.AuthFailureError
        toolbar.setNavigationOnClickListener {
            dismiss()
        }
        toolbar.inflateMenu(com.netflix.nfgsdk.R.menu.toolbar_search_menu)
        val searchMenuItem = toolbar.menu?.findItem(com.netflix.nfgsdk.R.id.search)
        val searchView = searchMenuItem?.actionView as SearchView?
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                if (!TextUtils.isEmpty(newText)) {
                    // Matching is a case-insensitive prefix test on the name, so "un" keeps
                    // "United States" but drops "Tunisia".
                    val filteredList = allPhoneCodes.filter { it.getPhoneCode().getName().startsWith(newText as String, ignoreCase = true) }
                    adapter?.swapData(filteredList)
                } else {
                    // An empty query restores the full list.
                    adapter?.swapData(allPhoneCodes)
                }
                return false
            }
        })
        searchView?.queryHint = getString(com.netflix.nfgsdk.R.string.search)
        // Setting isIconified to false opens the search field at once instead of showing only the
        // icon.
        searchView?.isIconified = false
        searchView?.requestFocusFromTouch()
        searchView?.setOnCloseListener { collapseSearch(searchMenuItem) }
    }

    /**
     * Returning true consumes the close event, so the SearchView skips its own clearing and
     * iconifying and the menu item collapses instead.
     */
    private fun collapseSearch(searchMenuItem: MenuItem?): Boolean {
        searchMenuItem?.collapseActionView()
        return true
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog is created, so its size is set here rather than
        // in onCreateView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    interface OnCountrySelectedListener {
        fun onCountrySelected(phoneCode: PhoneCode)
    }
}
