/*
 * Runs the main screen: a bottom bar that swaps Home, Search and Applied fragments into one
 * container, and an end-side drawer that opens other screens, shows the resume, logs out or
 * replaces the resume. Replacing the resume runs from the drawer to a bottom sheet, then to one of
 * two result launchers. Each launcher's callback copies the chosen content into the app's external
 * files folder, sets ContentType and calls updateResume, which sends a multipart upload. The
 * callbacks and the upload share state through the realPath, compressedImageFile and ContentType
 * fields, so each callback must set them before it calls updateResume.
 */
package com.jaldarix.geniusjobs.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.jaldarix.geniusjobs.Fragment.AppliedFragment;
import com.jaldarix.geniusjobs.Fragment.HomeFragment;
import com.jaldarix.geniusjobs.Fragment.SearchJobFragment;
import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Constraints;
import com.jaldarix.geniusjobs.Utility.FindDocumentInformation;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.Utility.RealPathUtil;
import com.jaldarix.geniusjobs.databinding.ActivityHomeBinding;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Activity that also serves as the click listener for the four bottom-bar items, which onClick
 * tells apart by view id.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener{

    private static final String TAG = "HomeActivity";

    ActivityHomeBinding binding;

    NavController navController;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    Pref pref;
    BottomNavigationView bottomNavigationView;



    /**
     * Builds the layout and stores screen size on Constraints, then wires views. Both launchers
     * are registered here because AndroidX only allows registerForActivityResult before the
     * activity is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Width and height are stored before RecyclerViewItemRatio() is called, so that call runs
        // after both values are already on Constraints.
        Constraints.screenWidth = getResources().getDisplayMetrics().widthPixels;
        Constraints.screenHeight = getResources().getDisplayMetrics().heightPixels;
        Constraints.recyclerViewItemRatio = Constraints.RecyclerViewItemRatio();

        // initView creates pref and selectDocument. The drawer listeners and
        // openDocumentSelectPopup later use them, so it must run before any click can arrive.
        initView();
        registerInitialize();
    }
    /**
     * Sets the bottom-bar listeners, shows the Home fragment as the first tab, and gives each
     * drawer item its action.
     */
    private void initView(){
        pref = new Pref(HomeActivity.this);
        selectDocument = new BottomSheetDialog(HomeActivity.this);

        binding.llHome.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
        binding.llApplied.setOnClickListener(this);
        binding.llMenu.setOnClickListener(this);
        // Loading Home here makes its icon the highlighted one and puts a fragment in the
        // container before the user taps anything.
        LoadHomeFragment();

        //NvabDrawer...........
        binding.llDrawerPane.llRecommendedJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HomeActivity.this, RecommendedJobsActivity.class);
                // The "from" extra tells RecommendedJobsActivity which entry point opened it.
                i.putExtra("from", "Recommended");
                startActivity(i);
            }
        });
        binding.llDrawerPane.llSavedJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HomeActivity.this, SaveJobsActivity.class);
                startActivity(i);
            }
        });
        //EditProfile
        binding.llDrawerPane.llMyProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HomeActivity.this, ProfileActivity.class);
                startActivity(i);
            }
        });
        binding.llDrawerPane.llDownloadResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowser();
            }
        });
        binding.llDrawerPane.llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login status and resume id are both stored as "0", so later pref reads see a
                // logged-out user with no resume.
                pref.saveLoginStatus("0");
                pref.saveResumeID("0");
                Intent i = new Intent(HomeActivity.this,LoginDashboardActivity.class);
                // NEW_TASK with CLEAR_TASK drops this activity and everything under it, so Back
                // from the login screen cannot return to the home screen.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });

        binding.llDrawerPane.llUpdateResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer closes before the bottom sheet opens, so the sheet is not shown under
                // an open drawer.
                binding.drawerMenu.closeDrawer(Gravity.END);
                openDocumentSelectPopup();
            }
        });
    }

    /**
     * Written by updateResume and dismissed in both network callbacks. Because it is not
     * cancelable, the user waits until one of them runs.
     */
    ProgressDialog progressDialog;
    String realPath;
    File compressedImageFile;
    /**
     * Uploads compressedImageFile as the "file" part with the stored resume id and the current
     * ContentType. Callers must set both fields first. Only ResponseCode 1 gives a success toast;
     * any other code just closes the dialog, and network errors show a retry toast.
     */
    private void updateResume() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AndroidNetworking.upload(Api.sUpdateResume)
                .addMultipartParameter("ResumeID", pref.getResumeID())
                .addMultipartParameter("ContentType", ContentType)
                .addMultipartFile("file", compressedImageFile)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "update_resume: " + response.toString() );
                        progressDialog.dismiss();
                        // optInt returns 0 when ResponseCode is missing, so a reply with no code
                        // is treated like a failure and shows no toast.
                        if (response.optInt("ResponseCode") == 1) {
                            Toast.makeText(HomeActivity.this, "Resume Successfully Updated.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(ANError error) {
                        progressDialog.dismiss();
                        Log.e("error", "Error " + error);
                        Toast.makeText(HomeActivity.this, "Resume not updated. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Opens the stored resume through the Google Docs viewer. The server's CV address is passed as
     * the viewer's url parameter, and ACTION_VIEW lets the system pick a browser.
     */
    private void openBrowser(){
        String resumelink = "https://docs.google.com/viewer?url="+Api.BASE_URL+"Curriculum/GetCV?ResumeID="+pref.getResumeID();
        Log.d("resumelink",resumelink);
        Uri uri = Uri.parse(resumelink);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        if (!resumelink.equals("")&&resumelink!=null){
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llHome) {
            LoadHomeFragment();
        } else if (view.getId() == R.id.llSearch) {
            LoadSearchFragment();

        } else if (view.getId() == R.id.llApplied) {
            LoadAppliedFragment();
        }else if (view.getId() == R.id.llMenu) {
            openNavDrawer();
        }
    }

    public void openNavDrawer(){
        Log.e(TAG, "openNavDrawer: called");
        binding.drawerMenu.openDrawer(Gravity.END);
    }
    /**
     * The chosen tab icon gets circle_background_3 and the other two get resource 0, which clears
     * their background. A new HomeFragment replaces whatever is in frameLayout, so its state is
     * rebuilt on every tap.
     */
    public void LoadHomeFragment() {
        binding.ivHome.setBackgroundResource(R.drawable.circle_background_3);
        binding.ivSearch.setBackgroundResource(0);
        binding.ivApply.setBackgroundResource(0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HomeFragment fragment = new HomeFragment();
        transaction.replace(R.id.frameLayout, fragment, "Home"); //replace the FrameLayout with new Fragment
        transaction.commit();
    }

    /**
     * Opens Search with no arguments, as the bottom-bar tap does.
     */
    public void LoadSearchFragment() {
        binding.ivSearch.setBackgroundResource(R.drawable.circle_background_3);
        binding.ivHome.setBackgroundResource(0);
        binding.ivApply.setBackgroundResource(0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SearchJobFragment fragment = new SearchJobFragment();
        transaction.replace(R.id.frameLayout, fragment, "Search"); //replace the FrameLayout with new Fragment
        transaction.commit();
    }

    /**
     * Opens Search already filtered. The five values go into the fragment's arguments, and "from"
     * = "HomeActivity" marks where they came from. Any of them may be null, since Bundle.putString
     * accepts null.
     */
    public void LoadSearchFragment(String cityID,String industryID,String skill,String cityName,String industryName){
        binding.ivSearch.setBackgroundResource(R.drawable.circle_background_3);
        binding.ivHome.setBackgroundResource(0);
        binding.ivApply.setBackgroundResource(0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SearchJobFragment fragment = new SearchJobFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from","HomeActivity");
        bundle.putString("cityID",cityID);
        bundle.putString("industryID",industryID);
        bundle.putString("skill",skill);
        bundle.putString("cityName",cityName);
        bundle.putString("industryName",industryName);
        fragment.setArguments(bundle);
        transaction.replace(R.id.frameLayout, fragment, "Search"); //replace the FrameLayout with new Fragment
        transaction.commit();
    }

    public void LoadAppliedFragment() {
        binding.ivApply.setBackgroundResource(R.drawable.circle_background_3);
        binding.ivHome.setBackgroundResource(0);
        binding.ivSearch.setBackgroundResource(0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        AppliedFragment fragment = new AppliedFragment();
        transaction.replace(R.id.frameLayout, fragment, "Applied"); //replace the FrameLayout with new Fragment
        transaction.commit();
    }

    /**
     * Both launchers must exist before the bottom sheet's buttons call launch on them.
     * registerInitialize in onCreate makes sure they do.
     */
    ActivityResultLauncher<Intent> mCaptureCamera;
    ActivityResultLauncher<Intent> mSelectDocumentFromGallery;
    /**
     * Registers two StartActivityForResult launchers. Each callback acts only on RESULT_OK, closes
     * the bottom sheet, copies the returned Uri to a local file and starts the upload.
     */
    private void registerInitialize() {
        mCaptureCamera = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // The sheet is cancelled only on success. If the user backs out of the
                            // picker, the sheet stays open for another try.
                            selectDocument.cancel();
                            Intent data = result.getData();
                            Uri uri = data.getData();
                            Log.e(TAG, "mCaptureCamera: "+uri.getPath() );


                            // This path reads the Uri's own path instead of resolving it with
                            // getRealPath as the gallery path does. ContentType follows the image's
                            // file name.
                            realPath = uri.getPath();
                            String fileName = FindDocumentInformation.FileNameFromURL(realPath);

                            compressedImageFile = convertInputStreamToFile(uri,fileName);
                            // guessContentTypeFromName works from the file extension alone. For
                            // example, "photo.jpg" gives "image/jpeg", and a name with an unknown
                            // extension gives null.
                            ContentType = URLConnection.guessContentTypeFromName(fileName);

                            updateResume();
                        }
                    }
                });
        // The picker's MIME filter is only a hint to the document UI. The extension checks below
        // decide whether the file is uploaded.
        mSelectDocumentFromGallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            selectDocument.cancel();

                            Intent data = result.getData();
                            Uri uri = data.getData();
                            Log.e(TAG, "onActivityResult: "+uri.getPath() );
                            Log.e(TAG, "onActivityResult: REAL PATH: "+getRealPath(HomeActivity.this,uri) );
                            // Resolves the content Uri to a path through RealPathUtil. Both the
                            // file name and the extension checks below depend on this path.
                            realPath = getRealPath(HomeActivity.this,uri);
                            String fileName = FindDocumentInformation.FileNameFromURL(realPath);

                            compressedImageFile = convertInputStreamToFile(uri,fileName);

                            // Extension checks ignore case, so "CV.PDF" is uploaded as a PDF. The
                            // copy above is made before this check, so an unsupported file is
                            // still copied but never uploaded. "x.docx" does not end with ".doc",
                            // so the order of these checks does not matter.
                            if (realPath.toLowerCase().endsWith(".pdf")) {
                                Log.e(TAG, "FILE TYPE: .PDF");
                                ContentType = "application/pdf";
                                updateResume();
                            } else if (realPath.toLowerCase().endsWith(".doc")) {
                                Log.e(TAG, "FILE TYPE: .doc");
                                ContentType = "application/doc";
                                updateResume();
                            }else if (realPath.toLowerCase().endsWith(".docx")) {
                                Log.e(TAG, "FILE TYPE: .docx");
                                ContentType = "application/docx";
                                updateResume();
                            }else{
                                Toast.makeText(HomeActivity.this, "Please upload .pdf or .doc file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    /**
     * 2 KB buffer used by convertInputStreamToFile for each read and write.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 2;
    /**
     * Logs the SDK level and always resolves through getRealPathFromURI_API19, on any API level.
     */
    public static String getRealPath(Context context, Uri fileUri){
        Log.e("SDK_INT", "= "+Build.VERSION.SDK_INT );
        return RealPathUtil.getRealPathFromURI_API19(context, fileUri);
    }
    /**
     * Opens the Uri through the ContentResolver and copies its bytes in 2 KB chunks into a file of
     * the given name in the app's external files root. Append is false, so an earlier file of the
     * same name is overwritten. Any I/O failure is rethrown as a RuntimeException, and
     * try-with-resources closes both streams.
     */
    private File convertInputStreamToFile(Uri uri,String fileNme) {
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        File file = new File(getExternalFilesDir("/").getAbsolutePath(), fileNme);
        // Moving inputStream into the try-with-resources header makes sure it is closed even when
        // creating the FileOutputStream fails.
        try (InputStream input = inputStream; FileOutputStream outputStream = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            int read;
            // read returns -1 only at end of stream. Each pass writes just the bytes actually
            // read, so a short final chunk such as 500 of 2048 bytes adds no padding.
            while ((read = input.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            Log.e(TAG, "convertInputStreamToFile: file: "+file.getPath() );
            return file;
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Empty until a callback sets it. updateResume sends whatever value it holds at call time.
     */
    String ContentType = "";
    BottomSheetDialog selectDocument;
    /**
     * Re-sets the sheet layout on each opening and looks up its two buttons again, then attaches
     * new listeners. This means the buttons always belong to the layout currently shown.
     */
    private void openDocumentSelectPopup() {
        selectDocument.setContentView(R.layout.document_select_layout);
        // A transparent window background lets the layout's own background shape show instead of
        // the default sheet background.
        selectDocument.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        selectDocument.show();
        LinearLayout llGallery = selectDocument.findViewById(R.id.llGallery);
        LinearLayout llCamara = selectDocument.findViewById(R.id.llCamara);

        llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                String[] types = {"application/pdf","application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
                mSelectDocumentFromGallery.launch(intent);

            }
        });
        llCamara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ImagePicker builds the picker Intent with cropping enabled and gallery as the
                // only source. Its results go to mCaptureCamera's callback.
                ImagePicker.with(HomeActivity.this)
                        .crop()
                        .galleryOnly()
                        .createIntent(new Function1<Intent, Unit>() {
                            @Override
                            public Unit invoke(Intent intent) {
                                mCaptureCamera.launch(intent);
                                // The Kotlin Function1 must return Unit, and null is accepted from
                                // Java here because nothing reads the return value.
                                return null;
                            }
                        });
            }
        });
    }

    /**
     * Back first closes an open end drawer. Only when the drawer is shut does it fall through to
     * the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerMenu.isDrawerOpen(Gravity.END)){
            binding.drawerMenu.closeDrawer(Gravity.END);
        }else {
            super.onBackPressed();
        }
    }
}
