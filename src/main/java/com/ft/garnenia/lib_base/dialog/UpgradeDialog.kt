/*
 * Shows an app-upgrade prompt whose labels come from MLang and whose colors come from the skin
 * provider. A caller builds the dialog and then calls showUpgradeInfo, which stores the
 * UpgradeBean, fills in the version and notes and shows the dialog. Tapping refuse reports the
 * update type to dismissCallback and closes the dialog. Tapping upgrade first requests storage
 * write permission, then hands the bean to UpgradeManager. The download status callbacks then
 * drive the progress bar and the upgrade button's enabled state, label and background, which
 * updateUpgradeButton picks from the station flag and whether a download is running.
 */
package com.ft.garnenia.lib_base.dialog

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.databinding.DialogUpgradeBinding
import com.ft.garnenia.lib_base.downloader.UpgradeManager
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_util.toastError
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 描述：升级弹窗
 *
 */
class UpgradeDialog(
    mContext: Context,
    var dismissCallback: (type: String?) -> Unit = {},
) :
    BaseDialog(mContext) {

    var binding: DialogUpgradeBinding

    // Init blocks and property initializers run in textual order, so hostContext and upgradeBean
    // are assigned after initView. This works because initView reads them only inside click
    // listeners.
    init {
        binding = DialogUpgradeBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        setWindowAttr(Gravity.CENTER, 0.8f)
        initView()
    }

    var hostContext: Context = mContext
    // Stays null until showUpgradeInfo sets it; a granted permission then does nothing.
    var upgradeBean: UpgradeBean? = null

    override fun cancel() {
        super.cancel()
        Log.i("UpgradeDialog", "cancel: ")
    }

    override fun dismiss() {
        super.dismiss()
        Log.i("UpgradeDialog", "dismiss: ")
    }

    override fun onStart() {
        super.onStart()
        Log.i("UpgradeDialog", "onStart: ")
    }

    override fun onStop() {
        super.onStop()
        Log.i("UpgradeDialog", "onStop: ")
    }

    override fun show() {
        super.show()
        Log.i("UpgradeDialog", "show: ")
    }

    // Sets the localized labels and skin colors once at construction. The upgrade button gets the
    // primary solid fill only when it is a ShapeTextView.
    private fun initView() {
        binding.tvTitle.text = MLang.getString("Update_content")
        binding.tvRefuse.text = MLang.getString("Cruel_Rejection")
        binding.tvUpgrade.text = MLang.getString("Update_Now")
        binding.tvNewVersion.applyTextColor(KBColor.title)
        binding.tvNewVersion.text = MLang.getString("new_version_found")
        binding.tvRefuse.applyTextColor(KBColor.primary)
        binding.tvRefuse.applyStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        binding.tvTitle.setVisibleIf(true)
        binding.tvVersion.applyTextColor(KBColor.reversal)
        binding.tvTitle.applyTextColor(KBColor.title)
        binding.tvContent.applyTextColor(KBColor.content)
        val upgrade = binding.tvUpgrade
        if (upgrade is ShapeTextView) {
            binding.tvUpgrade.applySolidColor(KBSkinUtil.getColorValue(KBColor.primary))
        }

        binding.tvRefuse.onDefaultClick {
            dismissCallback.invoke(upgradeBean?.updateType)
            dismiss()
        }
        binding.tvUpgrade.onDefaultClick {
            //申请存储权限
            XXPermissions.with(hostContext)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    // The download is started with the current top activity, not hostContext.
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (upgradeBean == null) return
                        val topActivity = ActivityUtils.getTopActivity()
                        // Status traced per callback: for a "NORMAL" update, status 0 shows a
                        // toast and closes the dialog at once. For any other type, status 0 shows
                        // the progress bar at 0 and status 1 moves it to it.progress. Status 2,
                        // like any other value, restores the idle button.
                        UpgradeManager.upgradeApk(topActivity, upgradeBean!!) {
                            // NORMAL类型，添加状态为下载中时，直接关闭
                            if (upgradeBean?.updateType == "NORMAL" && it.status == 0) {
                                ToastUtils.showShort(MLang.getString("Downloading") + "...")
                                dismissCallback.invoke(upgradeBean?.updateType)
                                dismiss()
                                return@upgradeApk
                            }
                            // Every callback that reaches this point first disables the button and
                            // sets the downloading look and label. Status 2 and other values undo
                            // this in their branch, so the final state depends on the when branch.
                            binding.tvUpgrade.isEnabled = false
                            updateUpgradeButton(true)
                            binding.tvUpgrade.text = MLang.getString("Downloading1") + "..."
                            when (it.status) {
                                0 -> {
                                    binding.progressBar.setVisibleIf(true)
                                    binding.progressBar.setProgress(0f)
                                }

                                1 -> {
                                    // 更新进度
                                    binding.progressBar.setProgress(it.progress)
                                }

                                // Status 2 and the else branch share the same reset: they hide and
                                // zero the progress bar, re-enable the button and restore its idle
                                // background and label.
                                2 -> {
                                    binding.progressBar.setVisibleIf(false)
                                    binding.progressBar.setProgress(0f)
                                    binding.tvUpgrade.isEnabled = true
                                    updateUpgradeButton(false)
                                    binding.tvUpgrade.text = "${MLang.getString("Update_Now")}"
                                }

                                else -> {
                                    binding.progressBar.setVisibleIf(false)
                                    binding.progressBar.setProgress(0f)
                                    binding.tvUpgrade.isEnabled = true
                                    updateUpgradeButton(false)
                                    binding.tvUpgrade.text = "${MLang.getString("Update_Now")}"
                                }
                            }
                        }

                    }

                    // When doNotAskAgain is true, the request cannot be shown again, so the app's
                    // permission settings page is opened after the toast. Otherwise only a failure
                    // toast is shown.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            toastError("${MLang.getString("Unable_to_obtain")}")
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            toastError("${MLang.getString("Failed_to_obtain1")}")
                        }
                    }
                })
        }
    }

    // isUpdate true selects the downloading look and false the idle look. On the station branch
    // the button gets a three-color state background with radius 6, using fixed colors while
    // downloading or the first three entries of the gradient2 skin colors when idle. A missing
    // entry is passed as an empty string, and any parse exception is replaced by 0.
    private fun updateUpgradeButton(isUpdate: Boolean) {
        if (MarkUtils.isFlowStation()) {
            if (isUpdate) {
                binding.tvUpgrade.setStateBackground(
                    startColor = try {
                        ColorUtils.string2Int("#4D3EC161")
                    } catch (e: Exception) {
                        0
                    },
                    endColor = try {
                        ColorUtils.string2Int("#4D45BC61")
                    } catch (e: Exception) {
                        0
                    },
                    selectColor = try {
                        ColorUtils.string2Int("#4D409FE7")
                    } catch (e: Exception) {
                        0
                    },
                    radius = 6,
                )
            } else {
                val colors = KBSkinUtil.getColorsValue(KBColor.gradient2)
                binding.tvUpgrade.setStateBackground(
                    startColor = try {
                        ColorUtils.string2Int(colors.getOrElse(0) { "" })
                    } catch (e: Exception) {
                        0
                    },
                    endColor = try {
                        ColorUtils.string2Int(colors.getOrElse(1) { "" })
                    } catch (e: Exception) {
                        0
                    },
                    selectColor = try {
                        ColorUtils.string2Int(colors.getOrElse(2) { "" })
                    } catch (e: Exception) {
                        0
                    },
                    radius = 6,
                )
            }
        } else {
            // Outside the station branch, only a ShapeTextView button is recolored: primary with
            // factor 0.3f while downloading, 1.0f when idle.
            if (isUpdate) {
                if (binding.tvUpgrade is ShapeTextView) {
                    binding.tvUpgrade.applySolidColor(
                        KBSkinUtil.getColorValue(
                            KBColor.primary,
                            0.3f
                        )
                    )
                }
            } else {
                if (binding.tvUpgrade is ShapeTextView) {
                    binding.tvUpgrade.applySolidColor(KBSkinUtil.getColorValue(KBColor.primary, 1.0f))
                }
            }
        }
    }

    // The bean is stored before show so the upgrade and refuse handlers see it. tvContent's height
    // is known only after layout, so adjustScrollHeight is posted rather than called directly.
    // flContainer is visible only for the "NORMAL" update type.
    fun showUpgradeInfo(data: UpgradeBean) {
        upgradeBean = data
        binding.tvVersion.text = "v${data.latestVersion}"
        binding.tvContent.text = data.updateDesc
        binding.tvContent.post {
            adjustScrollHeight()
        }
        show()
        binding.flContainer.setVisibleIf(data.updateType == "NORMAL")
    }

    // Caps the scroll area at 248dp. For example, content measured at 300dp gives a 248dp scroll
    // view that scrolls, while 120dp content gives a 120dp scroll view.
    private fun adjustScrollHeight() {
        val params = binding.scrollView.layoutParams
        if (binding.tvContent.height >= dpToPx(248)) {
            params.height = dpToPx(248)
        } else {
            params.height = binding.tvContent.height
        }
        binding.scrollView.layoutParams = params
    }
}
