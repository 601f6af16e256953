/*
 * Shows a screen with no behaviour: the fragment only inflates fragment_empty without attaching
 * it, and the fragment manager adds the view.
 */
package com.quararen.living

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fenrinor.absroom.R

/**
 * 无功能性界面
 */
class EmptyFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }
}
