/*
 * Scans vehicle-inspection QR codes with a continuously decoding scanner view, keeps each
 * recognized piece in its own field, and posts the pieces once a set is complete. The header title
 * passed in the activity intent selects light or normal mode. Light codes are told apart by a text
 * prefix. Normal codes are told apart by their slash count and by the Shift_JIS byte length of one
 * segment. Each decoded result updates the fields, refreshes the progress image and checks
 * completeness through getQR2, getQR3 and getQR6. A flag allows one request at a time: success
 * opens E39CarInformationEditActivity and finishes the host activity, while failure clears the
 * flag so later scans can retry.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiCarInspection
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.activity.E39CarInformationEditActivity
import jp.or.tormetra.digitalmembercard.common.model.CarInspectionModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.QRIntentName
import jp.or.tormetra.digitalmembercard.common.view.setText
import jp.or.tormetra.digitalmembercard.databinding.FragmentE221QrcodeCertificateBinding
import jp.or.tormetra.util.JavaUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

class E221QrCodeReaderCertificateFragment:Fragment() {

    private lateinit var mBinding:FragmentE221QrcodeCertificateBinding
    /**
     * Set in onCreate and compared with the light and normal title strings throughout to pick the
     * mode, so onCreate must run before any view or scan code reads it.
     */
    private lateinit var mCarTypeTitle:String
    /**
     * Light-mode pieces, each holding the full decoded text of the last scan with that prefix; ""
     * means not yet scanned, and every completeness check tests against "".
     */
    private var lightQrType2: String = ""
    private var lightQrType3: String = ""
    private var lightQrType6: String = ""
    /**
     * Normal-mode pieces, filled by slash-count matching; a repeat scan of the same piece
     * overwrites it, and "" means not yet scanned.
     */
    private var normarlQr1Left: String = ""
    private var normarlQr1Right: String = ""
    private var normarlQr2Left: String = ""
    private var normarlQr2Right: String = ""
    private var normarlQr3Left: String = ""
    private var normarlQr3Center: String = ""
    private var normarlQr3Right: String = ""
    private var normarlQr6: String = ""
    private var intentName: String = ""
    /**
     * Set before the inspection request is sent and cleared only in the failure callback, so
     * continuous decoding cannot start a second request while one is pending or after success.
     */
    private var mRequestSent = false

    companion object {
        private const val REQUEST_CAMERA_PERMISSION = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkPermissions()

        // Both extras fall back to "" when missing.
        mCarTypeTitle = activity?.intent?.getStringExtra("header_title")?:""
        intentName = activity?.intent?.getStringExtra("qr_intent_name")?:""
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?){
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_e221_qrcode_certificate, container, false)

        // The host activity, not the fragment's view lifecycle, is used as the binding's lifecycle
        // owner.
        mBinding.lifecycleOwner = activity
    }

    private fun initView(){
        mBinding.header.setText(mCarTypeTitle)

        // Any title other than the light one shows the normal-car tutorial image.
        if(mCarTypeTitle ==  getString(R.string.e22_1_light_title)){
            mBinding.qrTutorialImg.setImageDrawable(context?.getDrawable(R.drawable.img_lightcar_00))
        }else{
            mBinding.qrTutorialImg.setImageDrawable(context?.getDrawable(R.drawable.img_normalcar_00))
        }

        mBinding.e221CloseButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Runs last, after the binding and header are set up, because openQRCamera works on
        // mBinding.qrView.
        initQRCamera()
    }

    private fun checkPermissions(){
        // Asks for camera access here only when the system says a rationale should be shown; the
        // usual request comes from initQRCamera.
        if(shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    private fun initQRCamera(){
        // The camera opens only when all three permissions are granted. Otherwise camera and write
        // access are requested, and onRequestPermissionsResult opens the camera once camera access is granted.
        val shouldSetupCamera =
            context != null && ContextCompat.checkSelfPermission(
                context!!,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && context != null && ContextCompat.checkSelfPermission(
                context!!,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && context != null && ContextCompat.checkSelfPermission(
                context!!,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

        if (shouldSetupCamera) {
            openQRCamera()
        } else {
            requestPermissions(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), REQUEST_CAMERA_PERMISSION
            )
        }

    }

    /**
     * Prefixes matched with startsWith in the order of the when branches in openQRCamera; CODE1,
     * CODE4 and CODE5 are only logged.
     */
    enum class LightCarInspection(var rowValue:String){
        CODE1("K02"),
        CODE2("K/22"),
        CODE3("K/31"),
        CODE4("K/51"),
        CODE5("K/61"),
        CODE6("K/71")
    }

    /**
     * Mixes two kinds of value: _SLASH entries are slash counts and _BYTE entries are Shift_JIS
     * byte lengths of one segment, chosen with Position.
     */
    enum class NormalCarInspection(var rowValue: Int){
        QR1_RIGHT_SLASH(5),
        QR1_LEFT_SLASH(2),
        QR2_RIGHT_SLASH(4),
        QR2_LEFT_SLASH(1),
        QR3_RIGHT_SLASH(7),
        QR3_CENTER_SLASH(6),
        QR3_LEFT_SLASH(5),
        QR6_SLASH(6),
        QR2_RIGHT_BYTE(2),
        QR2_LEFT_BYTE(22),
        QR3_RIGHT_BYTE(2),
        QR3_LEFT_BYTE(1)
    }

    /**
     * Passed as a plain Int to getStringByte to choose which segment is measured.
     */
    enum class Position(var rowValue: Int){
        BEFORE_FIRST_SLASH(0),
        AFTER_FIRST_SLASH(1),
        AFTER_LAST_SLASH(2)
    }

    private fun openQRCamera(){
        mBinding.qrView.apply {

            // decodeContinuous calls back for every decoded frame, so the same code can arrive
            // many times; fields are simply overwritten, and mRequestSent stops repeated posts.
            decodeContinuous(object: BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult?) {
                    if(result != null){
                        // In light mode a scan matching no prefix leaves every field unchanged.
                        if(mCarTypeTitle ==  getString(R.string.e22_1_light_title)){
                            when {
                                result.toString().startsWith(LightCarInspection.CODE1.rowValue) -> {
                                    AppLog.d("Code 1")
                                }
                                result.toString().startsWith(LightCarInspection.CODE2.rowValue) -> {
                                    lightQrType2 = result.toString()
                                }
                                result.toString().startsWith(LightCarInspection.CODE3.rowValue) -> {
                                    lightQrType3 = result.toString()
                                }
                                result.toString().startsWith(LightCarInspection.CODE4.rowValue) -> {
                                    AppLog.d("Code 4")
                                }
                                result.toString().startsWith(LightCarInspection.CODE5.rowValue) -> {
                                    AppLog.d("Code 5")
                                }
                                result.toString().startsWith(LightCarInspection.CODE6.rowValue) -> {
                                    lightQrType6 = result.toString()
                                }
                            }

                        }else if(mCarTypeTitle == getString(R.string.e22_1_normal_title)){
                            val text = result.toString()

                            val length = result.toString().length
                            // A slash count whose byte check fails falls through to the next candidate
                            when {
                                // Example: text with 5 slashes whose part before the first slash
                                // is 1 Shift_JIS byte becomes QR3 left. With 5 slashes and a
                                // longer first part it falls through to the QR1 right branch,
                                // which shares the count 5.
                                getSlashNum(text) == NormalCarInspection.QR3_LEFT_SLASH.rowValue
                                        && getStringByte(text,Position.BEFORE_FIRST_SLASH.rowValue) == NormalCarInspection.QR3_LEFT_BYTE.rowValue -> {
                                    normarlQr3Left = text
                                }
                                // Any text with 6 slashes lands here because no byte check
                                // applies, before the QR6 branch that has the same count is
                                // tested.
                                getSlashNum(text) == NormalCarInspection.QR3_CENTER_SLASH.rowValue -> {
                                    normarlQr3Center = text
                                }
                                getSlashNum(text) == NormalCarInspection.QR3_RIGHT_SLASH.rowValue
                                        && getStringByte(text,Position.AFTER_LAST_SLASH.rowValue) == NormalCarInspection.QR3_RIGHT_BYTE.rowValue -> {
                                    normarlQr3Right = text
                                }
                                // Example: one slash with a 22-byte second segment is QR2 left;
                                // getStringByte is called only after the slash count matches, so
                                // the text contains a slash.
                                getSlashNum(text) == NormalCarInspection.QR2_LEFT_SLASH.rowValue
                                        && getStringByte(text,Position.AFTER_FIRST_SLASH.rowValue) == NormalCarInspection.QR2_LEFT_BYTE.rowValue -> {
                                    normarlQr2Left = text
                                }
                                // Four slashes with a 2-byte first segment is QR2 right.
                                getSlashNum(text) == NormalCarInspection.QR2_RIGHT_SLASH.rowValue
                                        && getStringByte(text,Position.BEFORE_FIRST_SLASH.rowValue) == NormalCarInspection.QR2_RIGHT_BYTE.rowValue -> {
                                    normarlQr2Right = text
                                }
                                getSlashNum(text) == NormalCarInspection.QR1_RIGHT_SLASH.rowValue -> {
                                    normarlQr1Right = text
                                }
                                getSlashNum(text) == NormalCarInspection.QR1_LEFT_SLASH.rowValue -> {
                                    normarlQr1Left = text
                                }
                                getSlashNum(text) == NormalCarInspection.QR6_SLASH.rowValue -> {
                                    normarlQr6 = text
                                }
                            }
                            AppLog.d("qr_result_length:"+length)
                        }
                        // Both steps run after every decoded result, even when no field changed,
                        // so the image and the completeness check always reflect the current
                        // fields.
                        updateStatusImage()
                        getCarInpectionData()
                        AppLog.d("qr_result:"+result)
                    }

                }

                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {

                }
            })

            // Clears the scanner view's status text and starts preview and decoding.
            setStatusText("")
            resume()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // grantResults is not read; camera permission is checked again directly, so a refused
        // write permission alone does not block opening the camera.
        if(requestCode == REQUEST_CAMERA_PERMISSION && context != null
            && ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openQRCamera()
        }
    }

    override fun onResume() {
        super.onResume()

        // Resumes only with camera permission, while onPause pauses unconditionally.
        if(context != null
            && ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mBinding.qrView.resume()
        }
    }

    override fun onPause() {
        super.onPause()

        // Pauses the scanner view when the fragment is paused so decoding stops.
        mBinding.qrView.pause()
    }

    private fun getSlashNum(text:String): Int{
        // Counts literal "/" characters, for example "12/AB/3" gives 2 and text without a slash
        // gives 0.
        val p: Pattern = Pattern.compile("/")
        val m: Matcher = p.matcher(text)
        var count = 0
        while (m.find()) {
            count++
        }
        AppLog.d("slash_count"+count)
        return count
    }

    /**
     * Runs after every scan and returns early until the mode's required pieces are present: light
     * needs QR2, QR3 and QR6, normal needs QR2 and QR3. In normal mode QR6 is still posted, as ""
     * from getQR6.
     */
    private fun getCarInpectionData(){
        val qr2 = getQR2()
        val qr3 = getQR3()
        val qr6 = getQR6()

        if(mCarTypeTitle ==  getString(R.string.e22_1_light_title)){
            if(qr2 == "" || qr3 == "" || qr6 == ""){
                return
            }
        }else if(mCarTypeTitle == getString(R.string.e22_1_normal_title)){
            if(qr2 == "" || qr3 == ""){
                return
            }
        }

        if(mRequestSent){
            return
        }
        // Set before the asynchronous call so scans arriving while it is pending return at the
        // check above.
        mRequestSent = true

        // Five pairs in a fixed order, with keys taken from CommonWebApiCarInspection.
        val postData = arrayListOf<Pair<String, String>>()
        val token = MypageMemberModel.token()
        val carType = MypageMemberModel.memberTypeName()
        postData.add(CommonWebApiCarInspection.TOKEN.rawValue to token)
        postData.add(CommonWebApiCarInspection.TYPE.rawValue to carType)
        postData.add(CommonWebApiCarInspection.QR_TYPE2.rawValue to qr2)
        postData.add(CommonWebApiCarInspection.QR_TYPE3.rawValue to qr3)
        postData.add(CommonWebApiCarInspection.QR_TYPE6.rawValue to qr6)

        // The first lambda receives the car data and forwards it as "car_data" together with the
        // phone number from the current intent; the second receives a nullable error.
        CarInspectionModel.getCarInpection(postData,
        {
            val intent = Intent(context,E39CarInformationEditActivity::class.java)
            intent.putExtra("car_data",it)
            intent.putExtra("phone_number", activity?.intent?.getStringExtra("phone_number"))
            // from_e22_flg is added only when the fragment was opened with the E22_VIEW intent
            // name.
            if(intentName == QRIntentName.E22_VIEW.rawValue){
                intent.putExtra("from_e22_flg",true)
            }
            startActivity(intent)
            // Finishing the host activity removes this scanner, so no further scans reach the
            // handler.
            activity?.finish()
        },{
            mRequestSent = false
            if(it != null){
                // Only ER000801 shows a dialog; any other error or a null error just re-enables
                // sending on the next scan.
                if(it.errorCode == ErrorCode.ER000801.rawValue){
                    activity?.let { it1 ->
                        MypageError.showER000801ErrorDialog(
                                it1,
                                it.errorMessage.toString()
                        )
                    }
                }
            }
        })
    }

    /**
     * Chooses the progress image from which pieces are filled. Light: all three gives 03, types 2
     * and 3 give 02, type 3 alone gives 01. Other combinations, such as type 2 alone, leave the
     * image as it was.
     */
    private fun updateStatusImage(){
        if(mCarTypeTitle ==  getString(R.string.e22_1_light_title)){
            if(lightQrType2 != "" && lightQrType3 != "" && lightQrType6 != ""){
                mBinding.qrTutorialImg.setImageDrawable(context?.getDrawable(R.drawable.img_lightcar_03))
            }else if(lightQrType2 != "" && lightQrType3 != ""){
                mBinding.qrTutorialImg.setImageDrawable(context?.getDrawable(R.drawable.img_lightcar_02))
            }else if(lightQrType3 != ""){
                mBinding.qrTutorialImg.setImageDrawable(context?.getDrawable(R.drawable.img_lightcar_01))
            }
        }else if(mCarTypeTitle == getString(R.string.e22_1_normal_title) ){
            // Normal steps: full QR2 and QR3 give 05, QR3 with QR2 left give 04, QR3 alone gives
            // 03, QR3 left and center give 02, QR3 left alone gives 01.
            if(getQR3() != "" && getQR2() != ""){
                mBinding.qrTutorialImg.setImageDrawable(context?.getDrawable(R.drawable.img_normalcar_05))
            }else if(getQR3() != "" && normarlQr2Left != ""){
                mBinding.qrTutorialImg.setImageDrawable(context?.getDrawable(R.drawable.img_normalcar_04))
            }else if(getQR3() != ""){
                mBinding.qrTutorialImg.setImageDrawable(context?.getDrawable(R.drawable.img_normalcar_03))
            }else if(normarlQr3Left != "" && normarlQr3Center != ""){
                mBinding.qrTutorialImg.setImageDrawable(context?.getDrawable(R.drawable.img_normalcar_02))
            }else if(normarlQr3Left != ""){
                mBinding.qrTutorialImg.setImageDrawable(context?.getDrawable(R.drawable.img_normalcar_01))
            }
        }
    }


    /**
     * In normal mode joins left then right with no separator, and returns "" until both halves
     * exist.
     */
    private fun getQR2(): String{
        if(mCarTypeTitle ==  getString(R.string.e22_1_light_title)){
            return lightQrType2
        }else if(mCarTypeTitle ==  getString(R.string.e22_1_normal_title)){
            return if (normarlQr2Left != "" && normarlQr2Right != ""){
                normarlQr2Left + normarlQr2Right
            }else{
                return ""
            }
        }else{
            return ""
        }
    }

    /**
     * In normal mode joins left, center and right in that order, and returns "" unless all three
     * are present.
     */
    private fun getQR3(): String{
        if(mCarTypeTitle ==  getString(R.string.e22_1_light_title)){
            return lightQrType3
        }else if(mCarTypeTitle ==  getString(R.string.e22_1_normal_title)){
            return if (normarlQr3Left != "" && normarlQr3Center != "" && normarlQr3Right != ""){
                normarlQr3Left + normarlQr3Center + normarlQr3Right
            }else{
                return ""
            }
        }else{
            return ""
        }
    }

    /**
     * Returns the light type 6 text; every other mode gets "".
     */
    private fun getQR6(): String{
        if(mCarTypeTitle ==  getString(R.string.e22_1_light_title)){
        return lightQrType6

        }else if(mCarTypeTitle ==  getString(R.string.e22_1_normal_title)){
        }
        return ""
    }

    // Shift_JIS byte length of the part of value selected by position
    private fun getStringByte(value:String,position:Int): Int{
        var text = ""

        if(position == Position.BEFORE_FIRST_SLASH.rowValue){
            // Example: "AB/CD" gives "AB". Callers use this position only for texts with 4 or 5
            // slashes, so indexOf finds a slash.
            text = value.substring(0,value.indexOf("/"))
        }else if (position == Position.AFTER_FIRST_SLASH.rowValue){
            // Keeps everything after the first slash, later slashes included; for QR2 left the
            // text has one slash, so this is its second segment.
            val ary = value.substring(value.indexOf("/") + 1,value.length)
            text = String(ary.toByteArray(Charsets.UTF_8), Charsets.UTF_8)
        }else if (position == Position.AFTER_LAST_SLASH.rowValue){
            var count = 0
            // The loop stops at the last element, for example "A/B/12" gives "12"; text ending in
            // "/" gives "".
            val list:List<String> = value.split("/")
            for(item in list){
                count = count + 1
                if(count == list.size){
                    text = item
                    break
                }
            }
        }
        // Any other position value leaves text as "" and measures that.
        return JavaUtil.getShiftJISBytes(text)
    }
}
