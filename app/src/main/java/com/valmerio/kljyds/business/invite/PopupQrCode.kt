package com.valmerio.kljyds.business.invite

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.mivono.base.ui.BaseFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.PopupQrcodeBinding

/** Shows the share URL (argument "shareUrl") as a QR code. */
class PopupQrCode : BaseFragment<PopupQrcodeBinding>() {

    override fun getLayoutId() = R.layout.popup_qrcode

    override fun initView() {
        binding().popModule.iconImage2.setOnClickListener(this)
        // Without a shareUrl nothing is drawn, but close still works because its listener is set
        // first.
        val url = arguments?.getString("shareUrl") ?: return
        // 300 x 300 is the requested size. The matrix can come out larger, and the bitmap follows
        // the matrix.
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 300, 300)
        // RGB_565 is enough for black and white pixels, which need no alpha.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        binding().qrImage.setImageBitmap(bitmap)
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        if (v.id == R.id.icon_image2) popBack()
    }
}
