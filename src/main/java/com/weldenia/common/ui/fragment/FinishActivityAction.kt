/*
 * Finishes the fragment's activity, and does nothing when the fragment has no activity.
 */
package com.weldenia.common.ui.fragment

internal class FinishActivityAction(private val fragment: CommonWebViewFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
