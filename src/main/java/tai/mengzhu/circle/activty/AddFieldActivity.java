package tai.mengzhu.circle.activty;

import tai.mengzhu.circle.ad.BaseActivity;

/**
 * TODO: shell, to be written.
 */
public class AddFieldActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
    }
}
