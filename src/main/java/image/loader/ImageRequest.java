/*
 * Describes one image load and starts it. The Builder collects the context, URL, placeholder,
 * error and resource ids. Each into or gifInto call builds a request and hands it straight to the
 * shared loader from ImageLoaderHolder. Nothing loads until one of those terminal calls runs.
 */
package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;

public class ImageRequest{
    private Context context;
    protected String url;
    protected int placeholder;
    private ImageView imageView;
    private int errorPic;
    private int resId;

    /**
     * Copies the builder's values at call time. Any id that was never set stays 0.
     */
    private ImageRequest(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic= builder.errorPic;
        this.resId= builder.resId;
    }

    private void loadImage(){
        ImageLoaderHolder.getImageLoader().loadImage(context,this );
    }

    private void loadBitmap(ImageView v, Bitmap bitmap, int corner){
        ImageLoaderHolder.getImageLoader().loadImage(context,v,bitmap,corner );
    }

    private void loadWithTransformations(Transformation...transformations){
        ImageLoaderHolder.getImageLoader().loadImage(context,this,transformations );
    }

    private void loadGif(){
        ImageLoaderHolder.getImageLoader().loadGif(context,this );
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getResId() {
        return resId;
    }

    /**
     * The setter methods return the builder for chaining. The into and gifInto methods return
     * nothing and end the chain by loading immediately.
     */
    public static class Builder{
        Context context;
        String url;
        ImageView imageView;
        int placeholder;
        int resId;
        int errorPic;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder errorPic(int errorPic){
            this.errorPic=errorPic;
            return this;
        }

        public void gifInto(ImageView imageView){
            this.imageView=imageView;
            new ImageRequest(this).loadGif();
        }

        /**
         * Records the target view first, so the built request carries it.
         */
        public void into(ImageView imageView){
            this.imageView=imageView;
            new ImageRequest(this).loadImage();
        }

        public Builder placeholder(int placeholder){
            this.placeholder=placeholder;
            return this;
        }

        public Builder resId(int resId){
            this.resId=resId;
            return this;
        }

        public Builder url(String url){
            this.url=url;
            return this;
        }

        /**
         * Unlike the other terminal calls, this one passes the target view and bitmap directly to
         * the loader and does not store them in the request.
         */
        public void into(ImageView v,Bitmap bitmap, int corner){
            new ImageRequest(this).loadBitmap(v,bitmap,corner);
        }

        /**
         * Works like into(ImageView), but also passes the given Glide transformations along with
         * the request.
         */
        public void into(ImageView imageView,Transformation...transformations){
            this.imageView=imageView;
            new ImageRequest(this).loadWithTransformations(transformations);
        }

    }

}
