/*
 * Base presenter that connects each presenter to dependency injection and the event bus, and gives
 * subclasses LiveData and view helpers. onCreate builds a Dagger presenter component from the
 * application component, lets the subclass inject itself, then registers with the bus. onDestroy
 * unregisters only once, guarded by a flag. Two helpers are resolved lazily from Koin rather than
 * Dagger. addObserver keeps a single registration of an observer per LiveData, and
 * runSafeViewAction calls into the view only while one is bound.
 */
package sk.fenvitix.vszp.patient.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.telleza.ce.vszp.patient.presentation.service.RemoveUnreadNotificationManager;
import com.telleza.ce.vszp.patient.presentation.service.RemoveUserRelatedDataHelper;
import com.hwangjr.rxbus.Bus;

import javax.inject.Inject;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.di.component.DaggerIComponentPresenter;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.mvp.AQPresenter;
import sk.fenvitix.vszp.patient.mvp.IQView;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public abstract class APresenterDefault<V extends IQView> extends AQPresenter<V> implements IPresenterDefault<V> {

	@Inject
	protected Bus mBus;
	@Inject
	protected CCrashlyticsManager mCrashlyticsManager;

	/**
	 * Koin's Lazy resolves the instance on first access to its value, not when the presenter is
	 * constructed.
	 */
	protected final Lazy<RemoveUnreadNotificationManager> notificationRemoveManager = KoinJavaComponent.inject(RemoveUnreadNotificationManager.class);
	protected final Lazy<RemoveUserRelatedDataHelper> userRelatedDataHelper = KoinJavaComponent.inject(RemoveUserRelatedDataHelper.class);

	private IComponentPresenter mComponent;
	/**
	 * Set after the first onDestroy so that a second call skips unregistering from the bus.
	 */
	private boolean mWasDestroyCalled = false;

	@Override
	public void bindView(V view) {
		super.bindView(view);
	}

	@Override
	public void unbindView() {
		super.unbindView();
	}

	@Override
	public void onCreate(Bundle arguments, Bundle savedState) {
		super.onCreate(arguments, savedState);
		// mBus is filled only by the subclass's injectDependencies, so injection has to come
		// before register, or mBus would still be null.
		initDependencyInjector();

		try {
			// An IllegalArgumentException from register is printed and swallowed, so onCreate
			// still completes.
			mBus.register(this);
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (!getWasDestroyedCalled()) {
			mBus.unregister(this);
		}

		mWasDestroyCalled = true;
	}

	protected abstract void injectDependencies(IComponentPresenter component);

	private void initDependencyInjector() {
		mComponent = DaggerIComponentPresenter
			.builder()
			.iComponentApplication(((CApplication) getApplicationContext()).getAppComponent())
			.build();

		injectDependencies(mComponent);
	}

	/**
	 * Returns whether onDestroy was already called on this presenter or not
	 *
	 * @return boolean value onDestroyCalled
	 */
	protected boolean getWasDestroyedCalled() {
		return mWasDestroyCalled;
	}

	/**
	 * Removes observers from live data
	 *
	 * @param observer  observer
	 * @param liveData live data
	 * @param <T>       type
	 */
	protected <T> void removeObserver(@Nullable final Observer<T> observer, @Nullable final LiveData<T> liveData) {
		if (observer == null || liveData == null) {
			return;
		}

		liveData.removeObserver(observer);
	}

	/**
	 * Observes provided live data
	 *
	 * @param view                  view
	 * @param observer              observer
	 * @param liveData             live data
	 * @param <T>                   type
	 */
	protected <T> void addObserver(@NonNull final LifecycleOwner view,
								   @NonNull final Observer<T> observer,
								   @Nullable final LiveData<T> liveData) {
		// Removing first lets the same observer be re-attached to a new owner, since
		// LiveData.observe throws when an observer already attached to one lifecycle owner is
		// added with another.
		removeObserver(observer, liveData);

		if (liveData != null) {
			liveData.observe(view, observer);
		}
	}

	/**
	 * Run action if view is not null
	 *
	 * @param viewConsumer view consumer
	 */
	protected void runSafeViewAction(final Consumer<V> viewConsumer) {
		// getView is null while no view is bound, and in that case the consumer is not called.
		V view = getView();
		if (view != null) {
			viewConsumer.accept(view);
		}
	}
}
