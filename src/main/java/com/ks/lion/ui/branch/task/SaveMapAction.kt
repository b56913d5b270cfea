/*
 * Wraps the given string in a MapRequest for the view model's saveMap, observed against the
 * fragment's activity, with the result ignored.
 */
package com.ks.lion.ui.branch.task

import androidx.lifecycle.Observer
import com.ks.lion.repo.data.request.MapRequest

class SaveMapAction(val fragment: ReceiveFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.viewModel.saveMap(MapRequest(it)).observe(fragment.activity!!, Observer {

        })
    }
}
