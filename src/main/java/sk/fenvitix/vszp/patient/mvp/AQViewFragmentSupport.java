package sk.fenvitix.vszp.patient.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telleza.ce.vszp.patient.domain.model.NotificationType;
import com.telleza.ce.vszp.patient.presentation.service.RemoveUnreadNotificationManager;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Support-library variant of AQViewFragment. It adds an overridable identifier, an opt-out of
 * presenter removal, and clearing of unread notifications on create.
 */
public abstract class AQViewFragmentSupport<V extends IQView, P extends IQPresenter<V>> extends Fragment implements IQView
{
    /**
     * Set to false in a subclass to keep the presenter in the provider when this fragment is
     * destroyed. Presenter onDestroy is then skipped too.
     */
    protected boolean handlePresenterDestroy = true;
    private static final String KEY_IDENTIFIER = "key.identifier";

    private P mPresenter;
    private String mUniqueIdentifier = "-1";
    /**
     * Protected so subclasses can read whether state was saved since the last resume.
     */
    protected boolean mOnSaveInstanceCalled;
    /**
     * True once the presenter has been destroyed and removed from the provider, until the next
     * onCreate.
     */
    private boolean mPresenterRemoved;

    /**
     * Resolved through Koin only on the first getValue, which happens in onCreate.
     */
    private final Lazy<RemoveUnreadNotificationManager> notificationRemoveManager = KoinJavaComponent.inject(RemoveUnreadNotificationManager.class);

    protected P getPresenter()
    {
        if (mPresenter == null)
        {
            mPresenter = getPresenterProvider().getPresenter(mUniqueIdentifier, getPresenterClass());
        }
        return mPresenter;
    }

    public abstract CPresenterProvider getPresenterProvider();

    public abstract Class getPresenterClass();

    @Override
    public Context getContext()
    {
        return getActivity();
    }

    // ====================
    // LifeCycle methods
    // ====================
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mPresenterRemoved = false;
        if ((savedInstanceState != null) && (savedInstanceState.getString(KEY_IDENTIFIER) != null))
        {
            mUniqueIdentifier = savedInstanceState.getString(KEY_IDENTIFIER);
        } else
        {
            // The hook result is used only when no identifier was saved. A subclass returning a
            // fixed value reuses the same cached presenter across instances.
            mUniqueIdentifier = getUniqueIdentifier();
        }
        if (getPresenter().getIsNewlyCreated())
        {
            getPresenter().onCreate(getArguments(), savedInstanceState);
        }

        // Runs on every onCreate, including recreation after rotation or a process restore.
        for(NotificationType notificationType: getNotificationTypes())
        {
            notificationRemoveManager.getValue().removeNotification(notificationType);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mOnSaveInstanceCalled = false;
        getPresenter().bindView((V) this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        unbindView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_IDENTIFIER, mUniqueIdentifier);
        getPresenter().onSaveInstanceState(outState);
        mOnSaveInstanceCalled = true;
    }

    // =============
    // ActivityResult
    // =============
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbindView();
        if ((getActivity() != null) && getActivity().isFinishing())
        {   //if we are finishing than remove view
            removePresenter();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (getActivity().isFinishing())
        {
            removePresenter();
        } else if (isRemoving() && !mOnSaveInstanceCalled)
        {    // handle using backstack when user press back button
            removePresenter();
        }
    }

    /**
     * The default yields a fresh random UUID, so each new fragment gets its own presenter.
     */
    protected String getUniqueIdentifier()
    {
        return CPresenterProvider.generateUniqueId();
    }

    // =========================
    private void unbindView()
    {
        if (getPresenter().getView() != null)
        {
            getPresenter().unbindView();
        }
    }

    private void removePresenter()
    {
        if (handlePresenterDestroy && !mPresenterRemoved)
        {
            mPresenterRemoved = true;
            getPresenter().onDestroy();
            getPresenterProvider().remove(mUniqueIdentifier);
        }
    }

    protected List<NotificationType> getNotificationTypes()
    {
        // Empty by default, so no notifications are removed.
        return Collections.emptyList();
    };
}
