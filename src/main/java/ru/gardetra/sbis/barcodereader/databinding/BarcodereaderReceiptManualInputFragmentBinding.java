package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.gardetra.sbis.barcodereader.R;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public final class BarcodereaderReceiptManualInputFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText receiptManualInputDate;

  @NonNull
  public final TextInputLayout receiptManualInputDateContainer;

  @NonNull
  public final TextInputEditText receiptManualInputFd;

  @NonNull
  public final TextInputLayout receiptManualInputFdContainer;

  @NonNull
  public final TextInputEditText receiptManualInputFn;

  @NonNull
  public final TextInputLayout receiptManualInputFnContainer;

  @NonNull
  public final TextInputEditText receiptManualInputFp;

  @NonNull
  public final TextInputLayout receiptManualInputFpContainer;

  @NonNull
  public final LinearLayout receiptManualInputRootLayout;

  @NonNull
  public final TextInputEditText receiptManualInputSum;

  @NonNull
  public final TextInputLayout receiptManualInputSumContainer;

  @NonNull
  public final View receiptManualInputToolbarDivider;

  @NonNull
  public final Toolbar sbisToolbar;

  private BarcodereaderReceiptManualInputFragmentBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.receiptManualInputDate = (TextInputEditText) views[0];
    this.receiptManualInputDateContainer = (TextInputLayout) views[1];
    this.receiptManualInputFd = (TextInputEditText) views[2];
    this.receiptManualInputFdContainer = (TextInputLayout) views[3];
    this.receiptManualInputFn = (TextInputEditText) views[4];
    this.receiptManualInputFnContainer = (TextInputLayout) views[5];
    this.receiptManualInputFp = (TextInputEditText) views[6];
    this.receiptManualInputFpContainer = (TextInputLayout) views[7];
    this.receiptManualInputRootLayout = rootView;
    this.receiptManualInputSum = (TextInputEditText) views[8];
    this.receiptManualInputSumContainer = (TextInputLayout) views[9];
    this.receiptManualInputToolbarDivider = views[10];
    this.sbisToolbar = (Toolbar) views[11];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderReceiptManualInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcodereader_receipt_manual_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderReceiptManualInputFragmentBinding bind(@NonNull View rootView) {
    int[] ids = {
        R.id.receipt_manual_input_date, R.id.receipt_manual_input_date_container,
        R.id.receipt_manual_input_fd, R.id.receipt_manual_input_fd_container,
        R.id.receipt_manual_input_fn, R.id.receipt_manual_input_fn_container,
        R.id.receipt_manual_input_fp, R.id.receipt_manual_input_fp_container,
        R.id.receipt_manual_input_sum, R.id.receipt_manual_input_sum_container,
        R.id.receipt_manual_input_toolbar_divider, R.id.sbis_toolbar
    };
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new BarcodereaderReceiptManualInputFragmentBinding((LinearLayout) rootView, views);
  }
}
