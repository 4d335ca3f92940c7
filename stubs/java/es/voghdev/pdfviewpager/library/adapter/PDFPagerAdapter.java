// Stand-in for PdfViewPager's PDFPagerAdapter (es.voghdev.pdfviewpager.library.adapter): one page per PDF page of the
// file (a path, or a name in the cache folder), drawn by android.graphics.pdf.PdfRenderer; no pages if it can't open or render it.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

public class PDFPagerAdapter extends PagerAdapter {
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        File file = new File(pdfPath);
        if (!file.isAbsolute()) file = new File(context.getCacheDir(), pdfPath);
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (Exception | LinkageError e) {
            renderer = null;
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are plain ImageViews with no zoom, unlike the library's PDFPagerAdapter, which
        // adds PhotoView zoom to each page.
        ImageView image = new ImageView(container.getContext());
        PdfRenderer.Page page = renderer.openPage(position);
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        image.setImageBitmap(bitmap);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        if (renderer != null) renderer.close();
        renderer = null;
    }
}
