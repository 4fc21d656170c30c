package ru.gardetra.sbis.consent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** consent_fragment for tablets (sw600dp): the same views and bindings as on a phone. */
public class ConsentFragmentBindingSw600dpImpl extends ConsentFragmentBindingImpl {

    public ConsentFragmentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
