package com.solbeno.presentation.ui.auth

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import ui.authorization.AuthorizationFragment
import ui.authorization.AuthorizationOverlayFragment
import app.binding.MultiLayoutBinding
import com.solbeno.codescanner.models.Code
import extensions.findFragment
import app.ui.forms.AuthViewModel
import app.ui.forms.ConfirmFragment
import app.ui.forms.ViewLifecycleListener
import app.actions.ActionHandler
import fragments.HostFragment
import kotlinx.coroutines.launch
import app.auth.PermissionHost
import app.auth.PermissionRequester
import app.pinauth.PinAuthFragment
import qrauth.QrAuthFragment
import app.analytics.FragmentRouter
import app.scanner.ScannerFragment
import scanner.ScannerListener
import screens.AuthScreen
import app.ui.listener.WelcomeFragment
import listeners.RootListener

class AuthActivity :
  AppCompatActivity(),
  ScannerListener,
  PermissionHost,
  FragmentRouter,
  ViewLifecycleListener,
  RootListener {


  lateinit var binding: MultiLayoutBinding

  @JvmField
  var presenter: PermissionRequester? = null
  var currentFragment: HostFragment? = null

  var permissionsGranted: Boolean = false

  companion object {

    const val DEFAULT_FLAG = 0

  }

  fun navigateTo(destinationTo: AuthScreen, addToBackStack: Boolean, allowTransition: Boolean) {
    // Navigating to the screen already recorded as current does nothing, so repeated onStart calls
    // do not stack transactions.
    if (currentFragment?.tag != destinationTo.name) {
      var fragment: HostFragment? = null
      // Null means no fragment with this tag is attached; false means one is attached but hidden,
      // and both lead to a fresh instance.
      val attachedVisible = supportFragmentManager.findFragmentByTag(destinationTo.name)?.isVisible
      // A new screen is only created when the attached one is not visible
      if (attachedVisible == null || attachedVisible == false) {
        fragment = when (destinationTo) {
          AuthScreen.WELCOME_VIEW -> WelcomeFragment().apply { arguments = Bundle() }
          AuthScreen.AUTHORIZATION_VIEW -> AuthorizationFragment().apply { arguments = Bundle() }
          AuthScreen.AUTHORIZATION_DRAW_OVERLAYS -> AuthorizationOverlayFragment().apply { arguments = Bundle() }
          AuthScreen.PIN_AUTH_VIEW -> PinAuthFragment().apply { arguments = Bundle() }
          AuthScreen.QR_AUTH_VIEW -> QrAuthFragment().apply { arguments = Bundle() }
          else -> throw NullPointerException("Fragment not found for route $destinationTo")
        }
      }
      // When the tagged fragment is already visible, currentFragment becomes null, so the next
      // call for the same screen passes the tag check again.
      currentFragment = fragment

      // Committing on a destroyed fragment manager throws, so the transaction is skipped once the
      // activity is torn down.
      if (fragment != null && !fragment.isAdded && !supportFragmentManager.isDestroyed) {
        val transaction = supportFragmentManager.beginTransaction()
        if (allowTransition) {
          transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
        // The screen name doubles as the fragment tag, which findFragmentByTag above and
        // findFragment in onQrCodeScanned rely on.
        transaction.replace(R.id.contentView, fragment, destinationTo.name)
        if (addToBackStack) {
          transaction.addToBackStack(destinationTo.name)
        }
        transaction.commit()
      }
    }
  }

  fun onActionClicked(id: Int) {
    when (id) {
      R.id.actionLeft -> presenter?.run {
        // Asks for every permission the requester lists in one runtime dialog.
        permissionLauncher.launch(permissions.toTypedArray())
      }
      R.id.actionRight -> presenter?.run {
        // Opens the system overlay settings scoped to this package; the result comes back through
        // the requester's settings launcher.
        settingsLauncher.launch(
          Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${activity.packageName}")
          ).apply {
            data = Uri.parse("package:" + activity.packageName)
          }
        )
      }
      R.id.actionPinLaunch, R.id.first -> navigateTo(AuthScreen.PIN_AUTH_VIEW, true, true)
      R.id.actionQrLaunch, R.id.second -> navigateTo(AuthScreen.QR_AUTH_VIEW, true, true)
      R.id.actionCodeScanner -> {
        val scannerFragment = ScannerFragment()
        val bundle = Bundle()
        // Mode 0 is read by ScannerFragment; the scanner sits in fragmentContainer, apart from the
        // auth screens in contentView.
        bundle.putInt("mode", 0)
        scannerFragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, scannerFragment, ScannerFragment::class.java.name)
        // A null back-stack name lets Back pop the scanner without naming its entry.
        transaction.addToBackStack(null)
        transaction.commit()
      }
    }
  }

  override fun onCodeCaptured(scannedCode: Code): Boolean {
    return false
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)

    // Inflated with a null parent and attached later through setContentView, so each child lookup
    // fails fast with the missing view's resource name.
    val view = layoutInflater.inflate(R.layout.ac_main, null, false)
    val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fragmentContainer)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fragmentContainer))
    val contentView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.contentView)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contentView))
    val signatureView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.signatureView)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.signatureView))
    val logoView = ViewBindings.findChildViewById<ImageView>(view, R.id.logoView)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logoView))

    val rootBinding = view as ConstraintLayout
    binding = MultiLayoutBinding(
      rootBinding,
      fragmentContainer,
      contentView,
      signatureView,
      logoView,
      0
    )

    setContentView(rootBinding)

    presenter = PermissionRequester(this)
  }

  override fun onDestroy() {
    super.onDestroy()

    (binding.countView as ImageView).clearAnimation()

    // Clearing host and cancelling the job keeps the requester from calling into a destroyed
    // activity.
    presenter?.run {
      host = null
      job.cancel()
    }
  }

  override fun onStart() {
    super.onStart()

    // Check permissions
    permissionsGranted = presenter?.let { actionHandler ->
      val permissions = actionHandler.permissions
      // Background location is checked together with the others on Android 10 and later
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // This adds to the requester's own list, so it has to be removed again once checked or it
        // would also be requested from actionLeft.
        actionHandler.permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
      }
      // Map each permission to whether it is granted
      permissions.map { permission -> actionHandler.isGranted(permission) }
        .contains(false).not()
        .also {
          // Restore the shared list to its original contents
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
          }
        }
    } ?: false

    // Full permissions lead to welcome only with overlay permission too; otherwise the matching
    // authorization screen is shown.
    if (permissionsGranted) {
      // Check permission to handle fragment
      val requester = presenter
      if (requester != null && Settings.canDrawOverlays(requester.activity.applicationContext)) {
        navigateTo(AuthScreen.WELCOME_VIEW, false, false)
      } else {
        navigateTo(AuthScreen.AUTHORIZATION_DRAW_OVERLAYS, false, false)
      }
    } else {
      navigateTo(AuthScreen.AUTHORIZATION_VIEW, false, false)
    }

    /** Registers this activity as the permission host */
    presenter?.run { host = this@AuthActivity }
  }

  override fun onCodeDetected(code: Code?): Boolean {
    return false
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
  }

  fun checkOverlayPermission() {
    // Only acts while the last onStart found permissions missing; once granted, onStart handles
    // the routing.
    if (!permissionsGranted) {
      // Check permission to handle fragment
      val requester = presenter
      if (requester != null && Settings.canDrawOverlays(requester.activity.applicationContext)) {
        navigateTo(AuthScreen.WELCOME_VIEW, false, false)
      } else {
        navigateTo(AuthScreen.AUTHORIZATION_DRAW_OVERLAYS, false, false)
      }
    }
  }

  fun pulseIcon(drawableRes: Int) {
    (binding.countView as ImageView).animate().scaleX(1.5f).scaleY(1.5f).start()
    (binding.countView as ImageView).postDelayed(
      Runnable {
        (binding.countView as ImageView).animate().scaleX(1.0f).scaleY(1.0f).start()
        (binding.countView as ImageView).setImageResource(drawableRes)
      },
      100
    )
  }

  fun showConfirmDialog(type: Int, title: String?, message: String?) {
    val dialog = ConfirmFragment().apply {
      this.title = title
      this.message = message
      actionHandler = ActionHandler(type, this@AuthActivity)
    }
    // Not cancelable, so it closes only through the ActionHandler built for the given type.
    dialog.isCancelable = false
    dialog.show(supportFragmentManager, ConfirmFragment::class.simpleName)
  }

  override fun onViewAction(viewModel: AuthViewModel, actionId: Int, payload: Any?) {
    when (actionId) {
      // Reloads the view model and then rechecks overlay permission so the screen can move on once
      // it is granted.
      2131886291 -> lifecycleScope.launch {
        viewModel.reload()
        checkOverlayPermission()
      }
      2131886165 -> viewModel.reload()
    }
  }

  override fun onQrCodeScanned(scannedCode: Code) {
    (findFragment("QR_AUTH_VIEW") as QrAuthFragment?)?.let { fragment ->
      fragment.qrScanner ?: return
      fragment.qrScanner?.onCodeCaptured(scannedCode, false)
    }
  }
}
