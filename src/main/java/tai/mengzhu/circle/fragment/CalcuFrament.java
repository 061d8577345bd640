package tai.mengzhu.circle.fragment;

import androidx.fragment.app.Fragment;

/**
 * TODO: shell, to be written.
 */
public class CalcuFrament extends Fragment {
}
