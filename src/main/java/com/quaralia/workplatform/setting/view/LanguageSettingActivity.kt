/*
 * Language settings screen: it lists the names from wpl_language_name and keeps the nav-bar save
 * button dimmed until the user taps a row whose tag differs from the current language. Saving
 * stores the choice, shows a loading state and asks the view model to submit it. The view model's
 * result LiveData decides the outcome: success marks the change and restarts into the main
 * activity on a cleared task, while failure shows a toast and stores the previous language again.
 */
package com.quaralia.workplatform.setting.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaralia.app.R
import com.quaralia.pagerouter.annotation.Route
import com.quaralia.pagerouter.core.PageRouter
import com.quaralia.ui.baseactivity.FrmBaseActivity
import unnamed.ComponentRegistry
import unnamed.LanguageSettingAdapter
import unnamed.LanguageSettingBinding
import unnamed.LanguageUtil
import unnamed.LanguageViewModel
import unnamed.Logger

/**
 * 设置界面-语言设置
 */
@Route(path = "/activity/languages")
class LanguageSettingActivity : FrmBaseActivity() {

    /**
     * Unsynchronized lazy, since the binding is only touched on the main thread; it is first
     * inflated when onCreate passes binding.root to setLayout.
     */
    private val bindingHolder = lazy(LazyThreadSafetyMode.NONE) {
        LanguageSettingBinding.inflate(layoutInflater)
    }

    private val binding by bindingHolder

    /**
     * NewInstanceFactory builds LanguageViewModel through a no-argument constructor; the instance
     * is scoped to this activity and survives configuration changes.
     */
    private val viewModelHolder = lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(LanguageViewModel::class.java) }

    private val viewModel by viewModelHolder

    private lateinit var languageNames: Array<String>

    /**
     * Language in effect when the screen opened. It is compared against each tap to enable saving,
     * and it is written back if the save fails.
     */
    private var currentLanguage = ""

    /**
     * Tag of the last tapped row. It stays empty until a tap, and saveLanguage cannot run before
     * then because the button starts unclickable.
     */
    private var selectedLanguage = ""

    private var adapter: LanguageSettingAdapter? = null

    private var saveButton: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout(binding.root)
        setTitle(getString(R.string.wpl_setting_language_title))
        // Takes the first right-hand text view of the nav bar; if it is null, every later
        // saveButton call is skipped by the safe calls.
        saveButton = pageControl.getNavBar().getViewHolder().rightTexts[0]?.apply {
            text = getString(R.string.save)
        }
        saveButton?.visibility = View.VISIBLE
        // Set before the button is dimmed, as setting a listener makes a view clickable again.
        saveButton?.setOnClickListener {
            saveLanguage()
        }
        // Starts disabled, because nothing differs from the current language yet.
        saveButton?.isClickable = false
        saveButton?.alpha = 0.5F
        currentLanguage = LanguageUtil.getLanguageType()
        Logger.log("language") { currentLanguage }
        languageNames = resources.getStringArray(R.array.wpl_language_name)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this@LanguageSettingActivity,
                DividerItemDecoration.VERTICAL
            )
        )
        // The adapter is created by name through ComponentRegistry. If that returns null, the list
        // has no adapter and no click listener is set.
        adapter = ComponentRegistry.INSTANCE.create(
            "LanguageSettingAdapter",
            languageNames, currentLanguage
        ) as LanguageSettingAdapter?
        binding.recyclerView.adapter = adapter
        adapter?.setItemClickListener { _, view, _ ->
            view?.let {
                // The row's tag is the language type. Tapping the row whose tag equals
                // currentLanguage dims the button again, and tapping any other row enables it.
                selectedLanguage = it.tag.toString()
                if (TextUtils.equals(currentLanguage, selectedLanguage)) {
                    saveButton?.isClickable = false
                    saveButton?.alpha = 0.5F
                } else {
                    saveButton?.isClickable = true
                    saveButton?.alpha = 1.0F
                }
            }
        }
        // Fires for each result that submitLanguage produces. hideLoading pairs with the
        // showLoading call in saveLanguage.
        viewModel.languageSetResult().observe(this, {
            hideLoading()
            if (it) {
                // 语言设置处理成功切换主页以重启并应用语言处理
                LanguageUtil.markLanguageChanged()
                // NEW_TASK together with CLEAR_TASK finishes every activity in the task, this one
                // included, so all screens are re-created with the new language.
                PageRouter.getsInstance().build("/activity/mainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
            } else {
                // currentLanguage is left as it was and the selection still differs, so the save
                // button stays enabled for a retry.
                toast(getString(R.string.wpl_setting_language_set_error))
                // 设置失败时重置当前语言设置
                LanguageUtil.saveLanguageType(currentLanguage)
            }
        })
    }

    private fun saveLanguage() {
        // 先保存所选语言，设置失败时在结果回调中重置
        LanguageUtil.saveLanguageType(selectedLanguage)
        showLoading(getString(R.string.wpl_setting_language_loading))
        // Takes no argument; the result comes back through the languageSetResult observer set in
        // onCreate.
        viewModel.submitLanguage()
    }

}
