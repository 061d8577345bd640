/*
 * Shows one image, loaded with Glide from the URL in the "img" extra, and lets the user save it to
 * the device. initViews stores the URL in imageUrl, and the download click later hands it to
 * ImageSaver. onDownloadClick passes e.i.a.j.b.a.a a title, a callback and the
 * write-external-storage permission. The callback's b method starts the save and its a method is
 * empty. The back view closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wehm.tjkd.vhnft.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.util.ImageDownloadListener;
import tai.mengzhu.circle.util.ImageSaver;

public class ImgDetailActivity extends BaseActivity {

    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;
    /**
     * Read once in initViews; it is null if the intent carries no "img" extra, and the same value
     * serves both display and saving.
     */
    private String imageUrl;
    private List<String> imgList = new ArrayList();

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        e.i.a.j.b.a.a(baseActivity, "保存壁纸", new e.i.a.j.b.a.a_2() {
            @Override
            public void a() {

            }

            @Override
            public void b() {
                ImageSaver.companion.saveImage(baseActivity, imageUrl, new ImageDownloadListener() {
                    @Override
                    public void onSuccess(String imgPath) {
                        // Both outcomes call hideLoading; only success goes on to use the saved
                        // file path and show 下载成功.
                        hideLoading();
                        e.i.a.j.a.n(baseActivity, imgPath);
                        Toast.makeText(baseActivity, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure() {
                        // Failure only hides the loading indicator; ImageSaver shows 下载失败.
                        hideLoading();
                    }
                });
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initViews() {
        showBanners(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        back.setOnClickListener(view -> onBackClick(view));
        imageUrl = getIntent().getStringExtra("img");
        // The placeholder image shows while the load is pending.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.mipmap.img_default)
            .into(rvImage);
        ivDownload.setOnClickListener(view -> onDownloadClick(view));
    }
}
