/*
 * Manages a loading, content and error cycle for an answer screen whose data type `T` is chosen by
 * subclasses. `onViewCreated` builds the loading handler and sets up the edit button.
 * `onActivityCreated` then observes `resultLiveData`, attaches the submit click and calls
 * `reload`, which hides the content, shows loading and runs `refreshAction`. Each result hides the
 * loader. A success shows the content, then calls `bindAnswer`, then `successListener`. A failure
 * hides the content and shows the error state.
 */
package app.homework.answers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.util.Consumer
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.ui.loading.LoadingStatusHandler
import app.ui.viewmodel.HomeworkAnswersViewModel
import app.util.visibilityOf

abstract class BaseAnswerFragment<T> : Fragment() {
    abstract val layoutId: Int

    val viewModel: HomeworkAnswersViewModel by viewModels()

    abstract val refreshAction: () -> Unit
    abstract val resultLiveData: LiveData<Result<T>>

    var successListener: Consumer<T?>? = null
    var validityListener: Consumer<Boolean>? = null
    var clickAction: Runnable? = null

    abstract fun bindAnswer(answer: T?)

    abstract val buttonHost: ButtonHost?

    open val loadingView: View? get() = null

    open val editButton: Button? get() = null

    open fun isShowEditButton() = false

    /**
     * Cleared in `onViewCreated` so that a recreated view hierarchy does not reuse children from
     * an earlier view.
     */
    private var cachedUserViews: List<View>? = null

    // Visible content views, excluding the loading placeholder
    private val userViews: List<View>
        get() = cachedUserViews ?: run {
        val viewGroup = view as? ViewGroup
        // Without a loading view there is no `loadingHelper`, so the list is empty and is cached
        // as empty. Show and hide calls then touch no views.
        if (loadingHelper == null) emptyList() else viewGroup?.children
            ?.filter { it.getTag() != "loading_holder" }
            ?.filter { it.visibility == View.VISIBLE }
            ?.toList()
            ?: emptyList()
    }.also { cachedUserViews = it }

    private var loadingHelper: LoadingStatusHandler? = null

    fun reload() {
        setLoading(true)
        // The first read of userViews happens here, before the views are hidden. So the cached list
        // holds the children visible at that moment, and later reloads of the same view reuse it.
        setViewsVisible(userViews, false)
        refreshAction()
    }

    private fun setViewsVisible(views: Iterable<View>, visible: Boolean) {
        for (view in views) {
            view.setVisibility(visibilityOf(visible))
        }
    }

    private fun setLoading(loading: Boolean) {
        if (loading)
            loadingHelper?.showLoading()
        else {
            loadingHelper?.showContent()
        }
    }

    private fun submit() {
        // Submitting does nothing unless a host exists and reports that it can submit.
        val host = buttonHost ?: return
        if (!host.isSubmittable()) return

        host.getButton().showLoading()
        // Each emitted Boolean re-enables the button and is passed on to `validityListener`.
        host.getLoadingState().observe(viewLifecycleOwner) {
            host.getButton().enable()
            validityListener?.accept(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        resultLiveData.observe(viewLifecycleOwner) {
            setLoading(false)
            // A `Result` is either a success or a failure, so only one of these two branches runs
            // per emission.
            if (it.isSuccess) {
                val answer = it.getOrNull()
                setViewsVisible(userViews, true)
                bindAnswer(answer)
                successListener?.accept(answer)
            }
            if (it.exceptionOrNull() != null) {
                setViewsVisible(userViews, false)
                loadingHelper?.showError()
            }
        }
        buttonHost?.getButton()?.setOnClickListener { submit() }
        // Runs after the observer is attached, so the first reload's result reaches the handler
        // above.
        reload()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cachedUserViews = null

        loadingView?.let {
            loadingHelper = object : LoadingStatusHandler() {
                // Retrying from the error state repeats the whole hide, load and fetch cycle.
                override fun onRetry() = reload()
            }
            loadingHelper?.bindRefresh(it, null)
        }
        editButton?.visibility = visibilityOf(isShowEditButton())
        editButton?.setOnClickListener { clickAction?.run() }
    }
}
