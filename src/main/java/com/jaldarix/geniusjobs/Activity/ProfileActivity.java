/*
 * Shows the signed-in candidate's profile and lets them replace the profile picture, upload a
 * resume file, edit their details or open the stored CV in a browser. onCreate creates Pref and
 * the bottom sheet, fetches the profile from the server (each field goes to both Pref and the
 * views), wires the buttons and registers five activity-result launchers. Each pick is copied into
 * a local file held in compressedImageFile, then sent as a multipart upload: pictures through
 * uploadProfilePicture, resumes through updateResume, which also reads the ContentType field set
 * just before it. The progressDialog field holds whichever request dialog was created last.
 * Returning from the edit screen with result code 103 triggers a fresh profile fetch.
 */
package com.jaldarix.geniusjobs.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.FindDocumentInformation;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.Utility.RealPathUtil;
import com.jaldarix.geniusjobs.databinding.ActivityProfileBinding;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity {

    ActivityProfileBinding binding;

    Pref pref;
    ProgressDialog progressDialog;

    BottomSheetDialog selectDocument;

    /**
     * Picker and edit launchers, each created in registerInitialize; the first two receive profile
     * pictures, the middle two receive resume files and editProfileLaunch receives the edit
     * screen's result.
     */
    ActivityResultLauncher<Intent> mCaptureProfileImage, mSelectProfilePicFromGallery,
                                   mCaptureCamera, mSelectResumeFromGallery, editProfileLaunch;
    /**
     * Path of the most recent pick; its name and extension decide the copied file's name and, for
     * documents, whether the upload goes ahead.
     */
    String realPath;
    /**
     * Local copy of the most recent pick, whether image or document; updateResume uploads whatever
     * this holds when it runs.
     */
    File compressedImageFile;

    /**
     * MIME label sent with a resume upload; each resume callback sets it immediately before
     * calling updateResume.
     */
    String ContentType = "";
    private static final String TAG = "ProfileActivity";
    /**
     * Chunk size in bytes for convertInputStreamToFile's copy loop.
     */
    private static final int DEFAULT_BUFFER_SIZE = 2048;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before the buttons can be used, because it creates the Pref every click handler
        // reads, and it starts the profile fetch.
        initView();

        btnClick();

        // Registering here, during onCreate, meets the activity-result rule that launchers be
        // registered before the activity is started; registering later would throw.
        registerInitialize();


    }

    /**
     * Fills the views from the values cached in Pref alone, without a network call.
     */
    private void setProfileDetails() {

        Log.e(TAG, "setProfileDetails: "+pref.getCategoryID() );

        binding.txtName.setText(pref.getCandidateName());
        binding.txtEmail.setText(pref.getCandidateEmailID());
        binding.txtMobile.setText(pref.getCandidateMobileNo());
        // An empty experience shows "N/A"; otherwise " year" is appended, so "3" displays as "3
        // year".
        binding.txtExpYear.setText(pref.getRMSExperience().isEmpty() ? "N/A": pref.getRMSExperience()+" year");
        binding.txtCity.setText(pref.getCandidateCity());
        Log.e(TAG, "setProfileDetails: "+pref.getKeySkill() );
        // The literal text "null" counts as missing just like an empty string, so either shows
        // "N/A".
        binding.txtKeySkill.setText(pref.getKeySkill().equals("null") || pref.getKeySkill().isEmpty() ? "N/A":pref.getKeySkill());
        binding.txtQualification.setText(pref.getCandidatQualification());
        binding.txtCategory.setText(!pref.getCategoryName().isEmpty() ? pref.getCategoryName():"N/A");

        // The cached image is Base64 text; java.util.Base64 exists only from API 26 (O), so on
        // older devices the image view keeps whatever it showed before.
        if(!pref.getProfileImage().isEmpty()) {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                byte[] decodedString = Base64.getDecoder().decode(pref.getProfileImage());
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                binding.profileImage.setImageBitmap(bitmap);
            }
        }else {
            Log.e(TAG, "setProfileDetails: EMPTY" );
        }

    }

    private void initView() {
        // Pref has to exist before getProfileDetails, which reads the resume ID from it to build
        // the request URL.
        pref=new Pref(this);
        selectDocument=new BottomSheetDialog(this);

        getProfileDetails();


    }

    private void btnClick() {

        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mode 1 turns the shared bottom sheet into the profile-picture chooser.
                openDocumentSelectPopup(1);


            }
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        binding.txtEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the current cached values so the register screen can show them;
                // experience is sent under both "experience" and "work_experience". The result
                // comes back to editProfileLaunch.
                Intent i = new Intent(ProfileActivity.this, RegisterActivity.class);
                i.putExtra("from", "profilePage");
                i.putExtra("full_name", pref.getCandidateName());
                i.putExtra("email", pref.getCandidateEmailID());
                i.putExtra("mobile", pref.getCandidateMobileNo());
                i.putExtra("experience", pref.getRMSExperience());
                i.putExtra("city", pref.getCandidateCity());
                i.putExtra("cityID", pref.getCandidateCityID());
                i.putExtra("key_skill", pref.getKeySkill());
                i.putExtra("qualification", pref.getCandidatQualification());
                i.putExtra("qualificationID", pref.getCandidatQualificationID());
                i.putExtra("category", pref.getCategoryName());
                i.putExtra("categoryID", pref.getCategoryID());
                i.putExtra("work_experience", pref.getRMSExperience());
                editProfileLaunch.launch(i);


            }
        });

        binding.txtUpdateResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any mode other than 1 turns the sheet into the resume chooser.
                openDocumentSelectPopup(2);


            }
        });

        binding.txtCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openBrowser();

            }
        });

    }

    private void openBrowser() {
        // Builds a viewer URL whose url parameter is the server's GetCV endpoint for the cached
        // resume ID, so the browser renders the file rather than downloading it.
        String resumelink = ("https://docs.google.com/viewer?url="+Api.BASE_URL+"Curriculum/GetCV?ResumeID="+pref.getResumeID());

        Log.d("resumelink",resumelink);
        Uri uri = Uri.parse(resumelink);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
        if(!resumelink.equals("")&&resumelink!=null){
            startActivity(browserIntent);
        }
    }

    /**
     * CONDITION_CODE 1 means profile picture and any other value means resume. The content view is
     * set again on each call, so the listeners below are attached to freshly inflated views and
     * always capture the current mode. The sheet stays open until a picker returns RESULT_OK.
     */
    private void openDocumentSelectPopup(int CONDITION_CODE) {

        selectDocument.setContentView(R.layout.document_select_layout);
        selectDocument.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        selectDocument.show();

        LinearLayout llGallery=selectDocument.findViewById(R.id.llGallery);
        LinearLayout llCamara=selectDocument.findViewById(R.id.llCamara);
        TextView txtHeader=selectDocument.findViewById(R.id.txtHeader);
        TextView txtDocument=selectDocument.findViewById(R.id.txtDocument);

        // Only mode 1 changes the gallery row's label; in resume mode it keeps the layout's own
        // text.
        if(CONDITION_CODE == 1) {
            txtHeader.setText("Select Profile Picture");
            txtDocument.setText("Gallery");
        }else {
            txtHeader.setText("Select Document");
        }

        llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Profile picture: the ImagePicker builder creates a crop-enabled, gallery-only
                // intent, and the callback launches it so the result arrives in
                // mSelectProfilePicFromGallery.
                if(CONDITION_CODE == 1) {
                    ImagePicker.with(ProfileActivity.this)
                            .crop()
                            .galleryOnly()
                            .createIntent(new Function1<Intent, Unit>() {
                        @Override
                        public Unit invoke(Intent intent) {
                            mSelectProfilePicFromGallery.launch(intent);
                            return null;
                        }
                    });
                }else{

                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    mSelectResumeFromGallery.launch(intent);
                }


            }
        });
        llCamara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Profile picture goes to the camera with cropping and then to
                // mCaptureProfileImage; in resume mode this row opens an ImagePicker gallery crop
                // whose result goes to mCaptureCamera.
                if(CONDITION_CODE == 1) {

                    ImagePicker.with(ProfileActivity.this)
                            .crop()
                            .cameraOnly()
                            .createIntent(new Function1<Intent, Unit>() {
                                @Override
                                public Unit invoke(Intent intent) {
                                    mCaptureProfileImage.launch(intent);
                                    return null;
                                }
                            });
                }else{
                    ImagePicker.with(ProfileActivity.this)
                            .crop()
                            .galleryOnly()
                            .createIntent(new Function1<Intent, Unit>() {
                                @Override
                                public Unit invoke(Intent intent) {
                                    mCaptureCamera.launch(intent);
                                    return null;
                                }
                            });

                }
            }
        });

    }

    /**
     * Every callback acts only on RESULT_OK, so a cancelled picker does nothing and leaves the
     * sheet showing.
     */
    private void registerInitialize() {

        mCaptureProfileImage=registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if(result.getResultCode() == Activity.RESULT_OK) {
                            selectDocument.cancel();

                            // The file name comes from the URI path, and the content itself is
                            // read through the ContentResolver, not from that path.
                            Uri uri = result.getData().getData();
                            Log.e(TAG, "mCaptureCamera: "+uri.getPath() );
                            realPath = uri.getPath();
                            String fileName = FindDocumentInformation.FileNameFromURL(realPath);

                            // Copy first, then upload the copy; the same order is used by the
                            // gallery callback below.
                            compressedImageFile = convertInputStreamToFile(uri, fileName);
                            uploadProfilePicture(compressedImageFile);

                        }

                    }
                }
        );

        mSelectProfilePicFromGallery=registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if(result.getResultCode() == Activity.RESULT_OK) {
                            selectDocument.cancel();

                            Uri uri = result.getData().getData();

                            Log.e(TAG, "mSelectProfilePicFromGallery: "+uri.getPath() );
                            realPath = uri.getPath();
                            String fileName = FindDocumentInformation.FileNameFromURL(realPath);

                            compressedImageFile = convertInputStreamToFile(uri, fileName);
                            uploadProfilePicture(compressedImageFile);

                        }

                    }
                }
        );

        mCaptureCamera=registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if(result.getResultCode() == Activity.RESULT_OK) {
                            selectDocument.cancel();

                            Uri uri = result.getData().getData();

                            Log.e(TAG, "mCaptureCamera: "+uri.getPath() );
                            realPath = uri.getPath();
                            String fileName = FindDocumentInformation.FileNameFromURL(realPath);

                            compressedImageFile = convertInputStreamToFile(uri, fileName);
                            // The MIME type is guessed from the file name's extension, for example
                            // "scan.png" gives "image/png"; an unknown extension gives null.
                            ContentType = URLConnection.guessContentTypeFromName(fileName);
                            updateResume();

                        }

                    }
                }
        );

        mSelectResumeFromGallery=registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if(result.getResultCode() == Activity.RESULT_OK) {
                            selectDocument.cancel();
                            Uri uri = result.getData().getData();
                            Log.e(TAG, "onActivityResult: "+uri.getPath() );
                            Log.e(TAG, "onActivityResult: REAL PATH: "+getRealPath(ProfileActivity.this,uri) );


                            // RealPathUtil resolves the picked URI to a path, and both the file
                            // name and the extension test below use that path.
                            realPath = getRealPath(ProfileActivity.this,uri);
                            String fileName = FindDocumentInformation.FileNameFromURL(realPath);

                            // The copy is made before the extension test, so a file that is then
                            // rejected has still been copied into the app's files directory.
                            compressedImageFile = convertInputStreamToFile(uri, fileName);

                            // ".docx" does not end in ".doc", so the order of these branches does
                            // not matter. The check ignores case: "cv.PDF" is a PDF.
                            if(realPath.toLowerCase().endsWith(".pdf")){
                                Log.e(TAG, "FILE TYPE: .PDF");
                                ContentType = "application/pdf";
                                updateResume();

                            }else if(realPath.toLowerCase().endsWith(".doc")){
                                Log.e(TAG, "FILE TYPE: .doc");
                                ContentType = "application/doc";
                                updateResume();
                            }else if(realPath.toLowerCase().endsWith(".docx")){
                                Log.e(TAG, "FILE TYPE: .docx");
                                ContentType = "application/docx";
                                updateResume();
                            }else{
                                Toast.makeText(ProfileActivity.this,"Please upload .pdf or .doc file", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                }
        );

        editProfileLaunch=registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        // 103 is the code this screen expects from RegisterActivity after an edit;
                        // any other code, including a back press, leaves the displayed profile
                        // unchanged.
                        if(result.getResultCode() == 103) {

                            getProfileDetails();
                        }

                    }
                }
        );

    }

    /**
     * Logs the device API level and hands resolution to RealPathUtil's API 19 routine.
     */
    public static String getRealPath(Context context, Uri fileUri) {
        Log.e("SDK_INT", "= " + Build.VERSION.SDK_INT);
        return RealPathUtil.getRealPathFromURI_API19(context, fileUri);
    }

    /**
     * Opens the URI through the ContentResolver and copies it into a file named fileNme in the
     * app's external files directory, overwriting any earlier file of that name. For a 5000-byte
     * source the loop writes 2048, 2048 and 904 bytes, then read returns -1. Every I/O failure is
     * rethrown as a RuntimeException, which ends the calling result callback.
     */
    private File convertInputStreamToFile(Uri uri, String fileNme) {
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        File tempFile = new File(getExternalFilesDir("/").getAbsolutePath(), fileNme);
        // try-with-resources closes both streams on success and on failure.
        try (InputStream input = in; FileOutputStream out = new FileOutputStream(tempFile, false)) {
            byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        Log.e(TAG, "convertInputStreamToFile: file: "+tempFile.getPath() );
        return tempFile;
    }

    //UPLOAD PROFILE PICTURE
    private void uploadProfilePicture(File compressedImageFile) {
        // A non-cancelable dialog keeps the user on this screen until the upload succeeds or
        // fails.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The multipart body pairs the cached resume ID with the file part "file"; ContentType is
        // always sent as "application/jpg", whatever format was picked.
        AndroidNetworking.upload(Api.sUploadProfilePic)
                .addMultipartParameter("ResumeID", pref.getResumeID())
                .addMultipartParameter("ContentType", "application/jpg")
                .addMultipartFile("file",compressedImageFile)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "Upload_Profile_Picture: "+response.toString());
                        progressDialog.dismiss();

                        // optInt gives 0 when the key is absent, so only an explicit code 1 counts
                        // as success; any other code just closes the dialog.
                        if(response.optInt("ResponseCode") == 1) {

                            // ResponseData carries the stored image as Base64; caching it in Pref
                            // lets later profile fetches and setProfileDetails show it without
                            // downloading it again.
                            String res = response.optString("ResponseData");
                            pref.saveProfileImage(res);
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                                byte[] decodedString = Base64.getDecoder().decode(res);
                                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                binding.profileImage.setImageBitmap(decodedByte);
                            }

                        }
                    }
                    @Override
                    public void onError(ANError error) {
                        // A failed upload is only logged; the user sees the dialog close and the
                        // old picture remain.
                        progressDialog.dismiss();
                        Log.e("error", "Error " + error);
                    }
                });

    }

    //UPDATE RESUME API
    private void updateResume() {
        // Uploads whatever compressedImageFile and ContentType hold at call time, so every caller
        // sets both immediately before calling.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        AndroidNetworking.upload(Api.sUpdateResume)
                .addMultipartParameter("ResumeID", pref.getResumeID())
                .addMultipartParameter("ContentType", ContentType)
                .addMultipartFile("file",compressedImageFile)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "update_resume: "+response.toString());
                        progressDialog.dismiss();

                        // Only code 1 shows a confirmation; any other code closes the dialog
                        // silently, while a network error below also shows a retry toast.
                        if(response.optInt("ResponseCode") == 1) {

                            Toast.makeText(ProfileActivity.this, "Resume Successfully Updated.", Toast.LENGTH_SHORT).show();

                        }
                    }
                    @Override
                    public void onError(ANError error) {
                        progressDialog.dismiss();
                        Log.e("error", "Error " + error);
                        Toast.makeText(ProfileActivity.this, "Resume not updated. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //Get Profile API
    private void getProfileDetails() {

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The resume ID goes in the query string of a plain GET.
        String sGetProfile=Api.BASE_URL+"Curriculum/GetProfile?ResumeID="+pref.getResumeID();

        Log.e(TAG, "sGetProfile: "+sGetProfile );
        StringRequest stringRequest = new StringRequest(Request.Method.GET, sGetProfile, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e(TAG, "GET_PROFILE: "+response);
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    int ResponseCode = jsonObject.optInt("ResponseCode");
                    String ResponseStatus = jsonObject.optString("ResponseStatus");

                    // Any code other than 1 leaves the views as they were, apart from closing the
                    // dialog.
                    if(ResponseCode == 1){

                        JSONArray jsonArrayData = jsonObject.optJSONArray("ResponseData");
                        if (jsonArrayData.length() > 0) {

                            // Each element writes the same Pref keys and views, so when several
                            // entries arrive the last one is what remains displayed and cached.
                            for (int i = 0; i < jsonArrayData.length(); i++) {
                                JSONObject object = jsonArrayData.getJSONObject(i);
                                Log.e(TAG, "onResponse: "+i );

                                pref.saveJsGender(object.optString("RMSCandidateSex"));
                                // The server's resume ID replaces the cached one, and later
                                // uploads and CV links use it.
                                pref.saveResumeID(object.optString("RMSResumeID"));
                                pref.saveCandidateName(object.optString("RMSCandidateName"));
                                binding.txtName.setText(object.optString("RMSCandidateName"));

                                pref.saveCandidateMobileNo(object.optString("RMSCandidateMobileNo"));
                                binding.txtMobile.setText(object.optString("RMSCandidateMobileNo"));

                                pref.saveCandidateEmailID(object.optString("RMSCandidateEmailID"));
                                binding.txtEmail.setText(object.optString("RMSCandidateEmailID"));

                                pref.saveCandidatQualificationID(object.optString("RMSQualificationID"));

                                pref.saveCandidateCityID(object.optString("RMSCandidateCityID"));

                                pref.saveCandidatQualification(object.optString("RMSQualificationName"));
                                binding.txtQualification.setText(object.optString("RMSQualificationName"));

                                pref.saveCandidateCity(object.optString("CityName"));
                                binding.txtCity.setText(object.optString("CityName"));

                                pref.saveKeySkill(object.optString("RMSCandidateKeySkill"));

                                // Same rule as setProfileDetails: an empty value or the text
                                // "null" shows "N/A".
                                binding.txtKeySkill.setText(object.optString("RMSCandidateKeySkill").equals("null") || object.optString("RMSCandidateKeySkill").isEmpty() ? "N/A":object.optString("RMSCandidateKeySkill"));


                                pref.saveExperience(object.optString("RMSCandidateExpYear"));

                                // Raw years are cached, while the view shows "N/A" or, for
                                // example, "2 year" for "2".
                                binding.txtExpYear.setText(object.optString("RMSCandidateExpYear").isEmpty() ? "N/A":object.optString("RMSCandidateExpYear")+" year");


                                pref.saveCategoryID(object.optString("RMSSAIndustryID"));
                                pref.saveCategoryName(object.optString("Industry"));
                                // Unlike setProfileDetails, an empty industry name is shown as it
                                // is, without "N/A".
                                binding.txtCategory.setText(object.optString("Industry"));

                                // The picture is not part of this response; it comes from the
                                // Base64 value cached by the last successful picture upload.
                                if(!pref.getProfileImage().isEmpty()) {

                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                        byte[] decodedString = Base64.getDecoder().decode(pref.getProfileImage());
                                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                        binding.profileImage.setImageBitmap(bitmap);
                                    }
                                }else {
                                    Log.e(TAG, "setProfileDetails: EMPTY" );
                                }

                            }
                        }

                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only logged, as a failed request is.
                    Log.e(TAG, "onResponse: " + e);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // A network failure only closes the dialog and logs, so the views keep whatever
                // they showed before.
                progressDialog.dismiss();

                Log.e(TAG, "onErrorResponse: "+error );

            }
        }){

        };

        Api.requestQueue(this).add(stringRequest);
        // 5*60*1000 gives a 300000 ms (five-minute) timeout, with Volley's default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5*60*1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

}
