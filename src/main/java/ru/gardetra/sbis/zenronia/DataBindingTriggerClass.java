/*
 * Declares an empty public class that exists to carry the BindingBuildInfo annotation.
 */
package ru.gardetra.sbis.zenronia;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
