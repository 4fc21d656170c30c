package app.animation.alpha

import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Касание поля даты экрана ручного ввода чека ([kind] 1): по отпусканию пальца открывает снизу выбор даты и
 * времени ([MultiPickerFragment]) с секциями адаптера экрана. Касание поглощается, клавиатура не появляется.
 */
internal class TouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val fragment = target as ReceiptManualInputFragment
        if (event.action == MotionEvent.ACTION_UP) {
            ContainerBottomSheet()
                .setContentCreator(CreatorHolder(MultiPickerFragment.Creator(fragment.multiPickerAdapter.getMultiPickerList())))
                .show(fragment.childFragmentManager, MultiPickerFragment::class.java.canonicalName)
        }
        return true
    }

    /** Хранит сериализуемого создателя содержимого в аргументах контейнера. */
    internal class CreatorHolder(private val creator: ContentCreator) : ContentCreatorParcelable {
        override fun createFragment() = creator.createFragment()
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(creator)

        companion object CREATOR : Parcelable.Creator<CreatorHolder> {
            override fun createFromParcel(source: Parcel) = CreatorHolder(source.readSerializable() as ContentCreator)
            override fun newArray(size: Int) = arrayOfNulls<CreatorHolder>(size)
        }
    }
}
