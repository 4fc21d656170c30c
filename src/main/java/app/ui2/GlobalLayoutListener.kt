package app.ui2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment
import ru.gardetra.sbis.login.common.utils.KeypadController

/**
 * Отработчик изменения layout.
 *
 * @param controller [KeypadController] или [DefaultScannerFragment].
 *
 * @constructor Создаёт слушателя.
 */
class GlobalLayoutListener(private val controller: Any) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {

    // Any other controller type is ignored.
    when (controller) {
      is KeypadController        -> {
        val rect = Rect()
        controller.fragment
            .view
            ?.getWindowVisibleDisplayFrame(rect)

        val root = controller.fragment
            .view
            ?.rootView
        // With no fragment view, the rect stays empty and height is 0, so closed is reported.
        // Example: height 2000, rect.bottom 1200 gives 800 > 300, so it is open.
        val screenHeight = root?.height ?: 0
//      rect.bottom is the position above soft keypad or device button.
//      if keypad is shown, the rect.bottom is smaller than that before.
        val keypadHeight = (screenHeight - rect.bottom).toDouble()

//      0.15 ratio is perhaps enough to determine keypad height.
        if (keypadHeight > screenHeight * 0.15) {
//          keypad is opened
          controller.stateSubject.onNext(true)
        } else {
//          keypad is closed
          controller.stateSubject.onNext(false)
        }
      }
      is DefaultScannerFragment -> {
        val binding = controller.mBinding
        val qrContentSpace = binding.barcodeReaderQrContent

        // Height plus bottom margin; the margin counts as 0 when the params carry no margins.
        val top1Height = qrContentSpace.barcodereaderQrTopMessage.height +
            ((qrContentSpace.barcodereaderQrTopMessage.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        val space2Height = qrContentSpace.barcodereaderQrDescriptionText.height +
            ((qrContentSpace.barcodereaderQrDescriptionText.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        val usedTop = top1Height + space2Height

        // Hides both texts when they need more than the top padding minus the toolbar, e.g. 120+80
        // > 300-100. Nothing here makes them visible again.
        if (usedTop > qrContentSpace.barcodereaderScannerTopPadding.height - binding.barcodeReaderToolbar.height) {
          qrContentSpace.barcodereaderQrTopMessage.visibility = View.INVISIBLE
          qrContentSpace.barcodereaderQrDescriptionText.visibility = View.INVISIBLE
        }
      }
    }
  }
}
