package ru.gardetra.sbis.zenronia.impl.views

import androidx.fragment.app.Fragment

/**
 * Returns the receiver if it is the host, otherwise walks up through the parents. It throws on
 * reaching a fragment without a parent.
 */
internal tailrec fun Fragment.getHostFragment(): Fragment =
    this.takeIf { it is ZenroNiaHostFragment } ?: requireParentFragment().getHostFragment()
