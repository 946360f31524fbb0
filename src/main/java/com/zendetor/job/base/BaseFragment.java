/*
 * Fragment base adding skipIntent, which starts the given activity with the bundle as extras, or
 * with an empty Bundle when it is null.
 */
package com.zendetor.job.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public void skipIntent(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(getContext(), cls).putExtras(bundle != null ? bundle : new Bundle()));
    }
}
