/*
 * On click, inflates a new bottom-sheet layout and sets it as the fragment's dialog content. It
 * then attaches the fragment's shared server adapter to the sheet's RecyclerView, fills it from
 * the view model's servers and shows the dialog.
 */
package com.drameno.internetspeedtest.ui.main

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drameno.internetspeedtest.R

class ServerListClickListener(private val fragment: MainFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        fragment.apply {

            val view = LayoutInflater.from(mContext).inflate(R.layout.bottomsheet_servers, null)
            bottomSheetDialog.value.setContentView(view)

            view.findViewById<RecyclerView>(R.id.recyclerveiw_servers).apply {
                layoutManager = LinearLayoutManager(fragment.mContext)
                adapter = serverAdapter.value
            }.also {
                // toList() passes a copy of the servers as they stand at click time; when servers
                // is null, null is submitted instead.
                serverAdapter.value.submitList(viewModel.servers?.toList())
            }

            bottomSheetDialog.value.show()
        }
    }
}
