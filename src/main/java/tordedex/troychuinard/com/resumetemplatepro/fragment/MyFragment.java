/*
 * Displays one resume template image. The drawable resource id is passed in through the argument
 * bundle in newInstance, read back in onCreateView, and loaded into the ImageView with Picasso.
 */
package tordedex.troychuinard.com.resumetemplatepro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import tordedex.troychuinard.com.resumetemplatepro.R;

public class MyFragment extends Fragment {

    public static final String RESUME_DRAWABLE_EXTRA = "RESUME_DRAWABLE_EXTRA";

    public MyFragment() {

    }

    /**
     * Keeping the id in the arguments rather than in a field lets it survive when the system
     * recreates the fragment through the empty constructor.
     */
    public static final MyFragment newInstance(int resumeDrawableId) {
        MyFragment f = new MyFragment();
        Bundle bdl = new Bundle(1);
        bdl.putInt(RESUME_DRAWABLE_EXTRA, resumeDrawableId);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This relies on newInstance having set the arguments. A fragment built with the no-arg
        // constructor alone has none.
        final int resumeDrawableId = getArguments().getInt(RESUME_DRAWABLE_EXTRA);

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.my_fragment_layout, container, false);
        ImageView resumeTemplate = v.findViewById(R.id.resume_template);
        Picasso.with(getContext()).load(resumeDrawableId).into(resumeTemplate);

        // Return the fragment view/layout
        return v;
    }
}
