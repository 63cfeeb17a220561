/*
 * Shows one image full screen and lets the user step through the other images for the same light
 * count with the arrow buttons or horizontal swipes, fading between images, plus a toggled zoom
 * mode. onCreate turns the img_str extra into a bare drawable name in _imageStr and builds the
 * ordered name list from the lights extra. GetNextImageId and GetPrevImageId move _imageStr within
 * that list. animate then fades the view out, calls loadImageView to decode and show the drawable
 * named by _imageStr, and fades it back in. loadImageView also resets the state that zoomOnClick
 * toggles, so every image change leaves zoom mode off.
 */
package com.mivatra.studioligths_free;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.imagezoom.ImageAttacher;

public class FullScreenActivity extends Activity {

    ImageView _imageView;
    ImageAttacher _mAttacher;
    /**
     * Bare drawable name of the shown image, such as "one_003". Navigation overwrites it and
     * loadImageView resolves it, so it alone decides which image is shown.
     */
    String _imageStr;
    Bitmap _bitmap;
    OnSwipeTouchListener _onSwipeTouchListener;
    /**
     * Read by zoomOnClick to pick a branch. loadImageView sets it back to false on every load.
     */
    boolean _zoomActive = false;
    /**
     * Ordered names that the arrows and swipes cycle through, built once in onCreate by
     * CreateArray from _lights.
     */
    String[]   _images;
    int  _lights;
    int _imageId;
    Button _nextArrow;
    Button _prevArrow;
    Button _zoomIn;
    Button _zoomOut;
    TextView _zoomText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);

        _zoomText = findViewById(R.id.zoomText);

        _nextArrow        = findViewById(R.id.nextButton);
        _prevArrow        = findViewById(R.id.prevButton);
        _zoomIn           = findViewById(R.id.zoom);
        _zoomOut          = findViewById(R.id.min);
        // Zoom starts inactive, so only the zoom-in control is visible at first.
        _zoomOut.setVisibility(View.INVISIBLE);

        _imageView = findViewById(R.id.full_image);

        //Get image path and number of ligths
        _imageStr       = (String) getIntent().getExtras().get("img_str");
        // The extra is cast to Integer and unboxed to int, so the starting Intent must include it.
        _lights         = (Integer) getIntent().getExtras().get("lights");

        //transform string image (ex.s_b_001_p.jpg --> s_b_001)
        _imageStr = _imageStr.substring(_imageStr.lastIndexOf('/') + 1);
        // Keeps only the file name and drops the "_p.jpg" suffix, so "a/b/one_003_p.jpg" becomes
        // "one_003". That is the form used by both the CreateArray entries and the drawable
        // lookup.
        _imageStr = _imageStr.replace("_p.jpg","");

        //create array based on number of ligths
        _images         = CreateArray(_lights);

        //Gestures: Swipe left, Swipe right
        _onSwipeTouchListener = new OnSwipeTouchListener(FullScreenActivity.this) {
            // Vertical swipes do nothing.
            public void onSwipeTop() {
            }
            public void onSwipeRight() {
                GetPrevImageId(_imageStr, _images, _lights);
                animate();
                // A View holds a single OnTouchListener, so the swipe listener is set again here.
                // loadImageView sets it once more after the fade-out.
                _imageView.setOnTouchListener(_onSwipeTouchListener);
            }
            public void onSwipeLeft() {
                GetNextImageId(_imageStr,_images,_lights);
                animate();
                _imageView.setOnTouchListener(_onSwipeTouchListener);
            }
            public void onSwipeBottom() {
            }

        };

        //Load ImageView
        loadImageView();

    }

    @Override
    protected void onDestroy() {

        _bitmap = null;
        _imageView = null;

        super.onDestroy();
        finish();
    }

    /**
     * Create imageStr Previous image path
     * @param imgName : string
     * @param images : array
     * @param lights: int
     */
    public void GetPrevImageId(String imgName, String[] images, int lights)
    {
        // helper follows the index of the current loop element, so at the match images[helper-1]
        // is the previous entry. For example, lights 1 with "one_003" matches at index 2 and
        // yields "one_002". The first name of each set pins helper instead, so the step wraps:
        // "one_001" gives images[4] "one_b_005", "two_005" gives "two_006", and "more_011" gives
        // itself. If imgName is not in the array, _imageStr is unchanged and _imageId stays 0.
        _imageId = 0;
        int helper =-1;
        for (String s : images) {

            //Create properly array element for Previous matching
            if (lights ==1) {
                if (imgName.equals("one_001"))
                    helper =5;
                else
                    helper = helper+1;
            } else if (lights == 2) {
                if (imgName.equals("two_005"))
                    helper = 2;
                else
                    helper = helper + 1;

            } else {
                if (imgName.equals("more_011"))
                    helper = 1;
                else
                    helper = helper + 1;
            }

            //If I have found the string
            if (s.equals(imgName)) {
                //Identify prevImage
                _imageStr = images[helper-1];
                // Matching keeps using the imgName parameter, so overwriting _imageStr inside the
                // loop cannot trigger a second match.
                _imageId = getResources().getIdentifier(_imageStr, "drawable", getPackageName());
            }

        }

    }

    /**
     * Create imageStr Next image path
     * @param imgName : string
     * @param images : array
     * @param lights: int
     */
    public void  GetNextImageId(String imgName, String[] images, int lights)
    {
        // Same scan as GetPrevImageId, but the result is images[(helper+1) % length]: "one_002" at
        // index 1 yields "one_003". For "one_b_005", "two_006" and "more_011", helper is pinned at
        // -1, so the result is images[0]. The cycle therefore restarts without ever landing on the
        // trailing "all_100" entry.
        _imageId   = 0;
        int helper =-1;

        for (String s : images) {

            //Create properly array element for Next matching
            if (lights ==1) {
                if (imgName.equals("one_b_005"))
                    helper =-1;
                else
                    helper = helper+1;
            } else if (lights == 2) {
                if (imgName.equals("two_006"))
                    helper = -1;
                else
                    helper = helper + 1;

            } else {
                if (imgName.equals("more_011"))
                    helper = -1;
                else
                    helper = helper + 1;
            }

            //If I have found the string
            if (s.equals(imgName)) {
                //Identify nextImage
                _imageStr = images[(helper+1) % images.length];
                _imageId = getResources().getIdentifier(_imageStr, "drawable", getPackageName());
            }

        }

    }

    /**
     * Create array of image strings
     * @param lights: int
     */
    public String[] CreateArray(int lights) {

        // Each set ends with "all_100", which the navigation methods step around. Any lights value
        // other than 1, 2 or 3 returns null.
        if (lights ==1) {
            String[] array = {
                    "one_001",
                    "one_002",
                    "one_003",
                    "one_004",
                    "one_b_005",
                    "all_100"};
            return array;
        }

        else if (lights == 2) {
            String[] array = {
                    "two_005",
                    "two_006",
                    "all_100"};
            return array;
        }

        else if (lights == 3)  {
            String[] array = {
                    "more_011",
                    "all_100"};
            return array;
         }

        return null;
    }

    /**
     * Go to the next image
     * @param v : the view
     */
    public void buttonNextOnClick (View v) {

        // Navigation updates _imageStr first. animate shows the new image only once the fade-out
        // has finished.
        GetNextImageId(_imageStr,_images,_lights);
        animate();
    }

    public void buttonPrevOnClick (View v){

        GetPrevImageId(_imageStr,_images,_lights);
        animate();

    }

    /**
     * Animate the new image
     */
    private void animate(){

        // All controls stay hidden for the whole transition and reappear only when the fade-in
        // ends.
        _nextArrow.setVisibility(View.INVISIBLE);
        _prevArrow.setVisibility(View.INVISIBLE);
        _zoomText.setVisibility(View.INVISIBLE);
        _zoomIn.setVisibility(View.INVISIBLE);
        _zoomOut.setVisibility(View.INVISIBLE);

        // load the fade in and fade out animations
        final Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
        final Animation animFadeOut = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);

        // The image swap is done in the fade-out's end callback, so the new bitmap replaces the
        // old one only after it has faded. The fade-in then starts from there.
        animFadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Load new image
                loadImageView();
                _imageView.startAnimation(animFadeIn);
            }
        });

        animFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                _nextArrow.setVisibility(View.VISIBLE);
                _prevArrow.setVisibility(View.VISIBLE);
                _zoomText.setVisibility(View.VISIBLE);
                _zoomIn.setVisibility(View.VISIBLE);
                // Zoom-out stays hidden because loadImageView has just switched zoom mode off.
                _zoomOut.setVisibility(View.INVISIBLE);
            }
        });

        // Starting the fade-out drives the rest of the chain through the two listeners above.
        _imageView.startAnimation(animFadeOut);
    }

    /**
     * Load image on ImageView
     */
    private void loadImageView(){

        // getIdentifier looks up the drawable by bare name and returns 0 when none matches. That
        // is why _imageStr must carry no path or "_p.jpg" suffix.
        int imgId = getResources().getIdentifier(_imageStr, "drawable", getPackageName());
        _bitmap = SLCommon.decodeSampledBitmapFromResource(getResources(),imgId, 2048, 1536, 1);
        _imageView.setImageBitmap(_bitmap);
        _imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // A fresh attacher is created on every load. MAX_ZOOM and MIN_ZOOM are assigned through
        // the class name, so the 1x to 3x range is set on the class as a whole.
        _mAttacher = new ImageAttacher(_imageView);
        ImageAttacher.MAX_ZOOM = 3.0f;
        ImageAttacher.MIN_ZOOM =1.0f;

        // Set after the attacher is created, so the swipe listener is the view's touch listener
        // once loading finishes.
        _imageView.setOnTouchListener(_onSwipeTouchListener);
        _zoomText.setText("Zoom mode not active");
        _zoomText.setTextColor(Color.BLACK);
        _zoomText.setVisibility(View.VISIBLE);
        _zoomActive = false;
    }

    public void zoomOnClick(View v) {

        // Leaving zoom reloads the image. That rebuilds the attacher, sets the swipe listener on
        // the view again and resets the label and the flag.
        if (_zoomActive)
        {
            loadImageView();
            _zoomIn.setVisibility(View.VISIBLE);
            _zoomOut.setVisibility(View.INVISIBLE);
        }
        else {

            // Entering zoom builds a new attacher with the two no-op listeners below and does not
            // set the swipe listener again.
            _mAttacher = new ImageAttacher(_imageView);
            ImageAttacher.MAX_ZOOM = 3.0f;
            ImageAttacher.MIN_ZOOM = 1.0f;
            _mAttacher.setOnMatrixChangeListener(new MatrixChangeListener());
            _mAttacher.setOnPhotoTapListener(new PhotoTapListener());

            _zoomIn.setVisibility(View.INVISIBLE);
            _zoomOut.setVisibility(View.VISIBLE);
            _zoomText.setText("Zoom mode active");
            _zoomText.setTextColor(Color.RED);
            _zoomActive = true;
        }

    }

    private class PhotoTapListener implements ImageAttacher.OnPhotoTapListener {

        @Override
        public void onPhotoTap(View view, float x, float y) {
        }
    }

    private class MatrixChangeListener implements ImageAttacher.OnMatrixChangedListener {

        @Override
        public void onMatrixChanged(RectF rect) {

        }
    }
}
