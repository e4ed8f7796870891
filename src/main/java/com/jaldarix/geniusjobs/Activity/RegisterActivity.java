/*
 * Collects a job seeker's details and either registers a new account with an uploaded resume or
 * updates an existing profile without a file, which happens when the launching intent carries from
 * = "profilePage". On creation it fills the form from the intent in profile mode and starts a
 * chained load of city, qualification, industry and gender lists; their suggestions and spinner
 * write the chosen IDs into shared fields. The upload control requests media or storage
 * permissions according to the API level, then offers a system document picker or an image picker,
 * and copies the chosen content into the app's external files directory. The submit control
 * validates the fields in a fixed order and sends a multipart request. A success dialog then leads
 * to the login screen or returns result code 103.
 */
package com.jaldarix.geniusjobs.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.jaldarix.geniusjobs.Adapter.AutoCompleteCategoryAdapter;
import com.jaldarix.geniusjobs.Adapter.AutoCompleteLocationAdapter;
import com.jaldarix.geniusjobs.Adapter.AutoCompleteQualificationAdapter;
import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.FindDocumentInformation;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.Utility.RealPathUtil;
import com.jaldarix.geniusjobs.databinding.ActivityRegisterBinding;
import com.jaldarix.geniusjobs.model.CityModel;
import com.jaldarix.geniusjobs.model.GenderModel;
import com.jaldarix.geniusjobs.model.IndustryModel;
import com.jaldarix.geniusjobs.model.QualificationModel;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity {

    ActivityRegisterBinding binding;
    String ip;

    /**
     * Each model list is paired with the string list below it. A response handler first adds a
     * placeholder with ID "0" at index 0, then one entry per record, so both lists grow in the
     * same order.
     */
    ArrayList<CityModel> cityArray = new ArrayList<>();
    ArrayList<String> cityStringArray = new ArrayList<>();
    ArrayList<QualificationModel> qualificationArray = new ArrayList<>();
    ArrayList<String> qualificationStringArray = new ArrayList<>();
    ArrayList<IndustryModel> industryArray = new ArrayList<>();
    ArrayList<String> industryStringArray = new ArrayList<>();
    /**
     * The gender spinner shows genderStringArray while its listener reads genderArray at the same
     * position, so the two lists must keep the same order. Position 0 is the placeholder, whose
     * value "0" fails the submit check.
     */
    ArrayList<GenderModel> genderArray = new ArrayList<>();
    ArrayList<String> genderStringArray = new ArrayList<>();
    /**
     * Set by the spinner listener; "0" means the placeholder is selected.
     */
    String gender = "";
    /**
     * Empty until a suggestion is picked, or in profile mode until initView fills them from the
     * extras. An empty CityID or QualificationID blocks submit; an empty IndustryID is sent as "0".
     */
    String CityID = "", QualificationID = "", IndustryID = "";
    /**
     * One dialog field is reused. getCity creates it and the last step of the load chain dismisses
     * it; each submit request replaces it with a new instance that its own callback dismisses.
     */
    ProgressDialog progressDialog;
    private static final String TAG = "RegisterActivity";
    AutoCompleteLocationAdapter autoCompleteLocationAdapter;
    AutoCompleteQualificationAdapter autoCompleteQualificationAdapter;
    AutoCompleteCategoryAdapter autoCompleteCategoryAdapter;
    /**
     * Set from the picked document's extension or the picked image's file name. Sent as a plain
     * parameter next to the uploaded file.
     */
    String ContentType = "";
    /**
     * Created once in initView and reused. openDocumentSelectPopup replaces its content on each
     * show, and both pick callbacks cancel it after a successful result.
     */
    BottomSheetDialog selectDocument;
    String categoryID = "";
    /**
     * Supplies the experience fallback and the ResumeID sent by the profile update.
     */
    Pref pref;
    /**
     * Path of the last picked file, used only to derive its display name and, for documents, its
     * content type. The bytes are read through the URI instead.
     */
    String realPath;
    /**
     * App-owned copy of the last picked file, written by convertInputStreamToFile. It stays null
     * until a pick succeeds; registration refuses to submit while it is null, and profile mode
     * ignores it.
     */
    File compressedImageFile;
    /**
     * Kept in a field so the OK handler, which is created before the dialog exists, can dismiss
     * it.
     */
    AlertDialog alerDialog1;
    /**
     * 1024 * 2 = 2048 bytes per read when copying picked content.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 2;
    /**
     * Read once in initView. Only the exact value "profilePage" selects update mode; null or any
     * other value means registration.
     */
    String from;
    /**
     * All three are registered during onCreate. permissionCheckLunch opens the app settings page,
     * mCaptureCamera receives the image picker result and mSelectDocumentFromGallery receives the
     * document picker result.
     */
    ActivityResultLauncher<Intent> permissionCheckLunch, mCaptureCamera, mSelectDocumentFromGallery;
    /**
     * Requests several runtime permissions at once on API 33 and later; its callback gets a map
     * from each permission to a granted flag.
     */
    ActivityResultLauncher<String[]> permissionCheckLunch2;
    /**
     * Replaced on each call to permissionRequiredDialog; the OK handler reads it after create has
     * assigned it.
     */
    AlertDialog permissionRequiredDialog;
    /**
     * Matched in onRequestPermissionsResult to tell the request made by askForPermission apart
     * from any other.
     */
    int READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 1220;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which writes form fields and starts requests
        // whose callbacks set adapters on these views.
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();      // This method is used to initialize the variables
        btnClick();        // This method is used to perform all click related task

        // Result launchers have to be registered before the activity reaches STARTED. Doing it
        // here meets that, and they are only launched from click handlers that cannot run until
        // onCreate has returned.
        registerInitialize();
    }

    /*-------------------------------------------------
    // ------------ This method is used to initialize register for activity result -----------
    // -------------------------------------------------*/
    private void registerInitialize() {

        // Receives the image picker result. The path of the returned URI is used directly as
        // realPath, with no RealPathUtil lookup of the kind the document branch uses.
        mCaptureCamera = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        // A cancelled pick leaves the bottom sheet open and keeps the earlier
                        // file, name and content type.
                        if (result.getResultCode() == RESULT_OK) {

                            selectDocument.cancel();

                            // The image path sets ContentType from the image's file name.
                            Uri fileUri = result.getData().getData();
                            Log.e(TAG, "mCaptureCamera: " + fileUri.getPath());
                            realPath = fileUri.getPath();

                            String fileName = FindDocumentInformation.FileNameFromURL(realPath);
                            // guessContentTypeFromName maps by extension and returns null for an
                            // extension it does not know, so ContentType can end up null here.
                            ContentType = URLConnection.guessContentTypeFromName(fileName);

                            binding.tvDocumentName.setText(fileName);
                            // The copy is named after the picked file and overwrites any earlier
                            // copy with the same name in the app directory.
                            compressedImageFile = convertInputStreamToFile(fileUri, fileName);

                        }
                    }
                });

        mSelectDocumentFromGallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {

                            selectDocument.cancel();

                            Uri fileUri = result.getData().getData();   // Get the file's content URI from the incoming Intent.
                            Log.e(TAG, "onActivityResult: " + fileUri.getPath());

                            Log.e(TAG, "onActivityResult: REAL PATH: " + getRealPath(RegisterActivity.this, fileUri));

                            // RealPathUtil turns the content URI into a file path; that path
                            // drives both the displayed name and the extension test below.
                            realPath = getRealPath(RegisterActivity.this, fileUri);   // Get the File's real path

                            String fileName = FindDocumentInformation.FileNameFromURL(realPath);
                            // The copy is read through the URI with the content resolver, so it
                            // does not depend on the path being readable.
                            compressedImageFile = convertInputStreamToFile(fileUri, fileName);

                            // The name is shown whatever the type. ContentType is set below only
                            // for .pdf, .doc and .docx; any other extension, such as ".txt", keeps
                            // its previous value, which is "" if nothing was picked before.
                            binding.tvDocumentName.setText(fileName);

                            // The match ignores case, so a name ending in ".PDF" is a PDF. Order
                            // does not matter here, because a ".docx" name does not end with
                            // ".doc".
                            if (realPath.toLowerCase().endsWith(".pdf")) {
                                Log.e(TAG, "FILE TYPE: .PDF");
                                ContentType = "application/pdf";
                            } else if (realPath.toLowerCase().endsWith(".doc")) {
                                Log.e(TAG, "FILE TYPE: .doc");
                                ContentType = "application/doc";
                            } else if (realPath.toLowerCase().endsWith(".docx")) {
                                Log.e(TAG, "FILE TYPE: .docx");
                                ContentType = "application/docx";
                            }
                        }
                    }
                });


        // A denied permission shows the settings dialog; only a map in which every value is true
        // opens the picker sheet.
        permissionCheckLunch2 = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // One false value is enough. On API 34 a map of {READ_MEDIA_IMAGES: false,
                        // READ_MEDIA_VIDEO: false, READ_MEDIA_VISUAL_USER_SELECTED: true} shows
                        // the dialog. An empty map skips the loop and opens the sheet.
                        for (boolean isGranted : result.values()) {
                            if (!isGranted) {
                                permissionRequiredDialog();
                                Log.e(TAG, "onActivityResult: false");
                                return;
                            }

                        }

                        Log.e(TAG, "onActivityResult: true");
                        openDocumentSelectPopup();
                    }
                });

        // Used to open the app settings; returning from there needs no handling
        permissionCheckLunch = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                });
    }

    /*-------------------------------------------------
    // ------------ This method is used to perform all click related task -----------
    // -------------------------------------------------*/
    private void btnClick() {

        // Every click handler is attached once here. The handlers read the shared fields at the
        // time of the click, so they always see the latest picks and extras.
        binding.acLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.acQualification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.acIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Forwards the tap to the gender spinner so its list opens; the spinner's selection
        // listener then writes the chosen label back into this field.
        binding.acGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.spGender.performClick();

            }
        });


        binding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Check if Android Version is 14 or upper
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    String [] permissions = {
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    };

                    permissionCheckLunch2.launch(permissions);

                } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String [] permissions = {
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                    };

                    permissionCheckLunch2.launch(permissions);

                } else {
                    // Below API 33 the legacy storage permissions are requested through Dexter
                    // instead of the launcher.
                    checkPermissionForFile();
                }

            }
        });


        // The checks run in order. The first one that fails shows its message and stops the
        // submit, and only a form that passes all of them sends a request.
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e(TAG, "gender: " + gender);

                if (binding.tieFullName.getText().toString().isEmpty()) {
                    Toast.makeText(RegisterActivity.this, "Please enter full name", Toast.LENGTH_SHORT).show();
                } else if (binding.tieEmail.getText().toString().isEmpty()) {
                    Toast.makeText(RegisterActivity.this, "Please enter email", Toast.LENGTH_SHORT).show();
                }
                else if (binding.tieMobile.getText().toString().isEmpty()) {
                    Toast.makeText(RegisterActivity.this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
                } else if (gender.equals("0") || gender.equals("null")) {
                    Toast.makeText(RegisterActivity.this, "Please enter gender", Toast.LENGTH_SHORT).show();
                } else if (CityID.isEmpty()) {
                    Toast.makeText(RegisterActivity.this, "Select City", Toast.LENGTH_SHORT).show();
                } else if (QualificationID.isEmpty()) {
                    Toast.makeText(RegisterActivity.this, "Select Qualification", Toast.LENGTH_SHORT).show();
                }
                else if (compressedImageFile == null && (from == null || !from.equals("profilePage"))) {
                    Toast.makeText(RegisterActivity.this, "Upload your resume", Toast.LENGTH_SHORT).show();

                } else {

                    // The same from test chooses the request: an update in profile mode,
                    // registration otherwise.
                    if (from != null && from.equals("profilePage")) {
                        Log.e(TAG, "onClick: EXP " + pref.getRMSExperience());
                        UpdateProfileDetails();

                    } else {
                        // call the register api
                        RegisterUser();
                    }
                }
            }
        });


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Sends the edited profile as a multipart request with text parts only; fields the form does
     * not collect are sent as "0".
     */
    private void UpdateProfileDetails() {

        progressDialog = new ProgressDialog(RegisterActivity.this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String fullName = binding.tieFullName.getText().toString().trim();
        String mobileNo = binding.tieMobile.getText().toString().trim();
        String email = binding.tieEmail.getText().toString().trim();
        String key_skill;
        // An empty skill is sent as "0" here, while RegisterUser sends the skill as typed, even
        // when it is empty.
        if (binding.tieSkill.getText().toString().trim().isEmpty()) {
            key_skill = "0";
        } else {
            key_skill = binding.tieSkill.getText().toString().trim();
        }
        String exp = binding.tieExperience.getText().toString().trim();

        if (gender.equals("null"))
            gender = "0";

        // Writing "0" back into the field keeps that value for any later submit as well.
        if (IndustryID.isEmpty())
            IndustryID = "0";

        // A blank experience field falls back to the value stored in Pref, so clearing the field
        // keeps the stored experience.
        if (exp.isEmpty()) {
            exp = pref.getRMSExperience();
        }

        Log.e(TAG, "UpdateProfileDetails: Gender: " + gender +
                "\n" + "mobileNo: " + mobileNo +
                "\n" + "email: " + email +
                "\n" + "CityID: " + CityID +
                "\n" + "QualificationID: " + QualificationID +
                "\n" + "IndustryID: " + IndustryID +
                "\n" + "skill: " + key_skill +
                "\n" + "exp: " + exp +
                "\n" + "ResumeID: " + pref.getResumeID());

        // No file part is attached; the request passes the ResumeID held in Pref instead.
        AndroidNetworking.upload(Api.sUpdateProfile)
                .addMultipartParameter("CandidateName", fullName)
                .addMultipartParameter("Gender", gender.equals("null") ? "0" : gender)
                .addMultipartParameter("Dob", "0")
                .addMultipartParameter("PermanentAddr", "0")
                .addMultipartParameter("CandidateMobileNo", mobileNo)
                .addMultipartParameter("CandidateEmailID", email)
                .addMultipartParameter("CandidateCityID", CityID)
                .addMultipartParameter("QualificationID", QualificationID)
                .addMultipartParameter("CategoryID", "0")
                .addMultipartParameter("IndustryID", IndustryID.isEmpty() ? "0" : IndustryID)
                .addMultipartParameter("KeySkill", key_skill)
                .addMultipartParameter("CandidateExp", exp.isEmpty() ? pref.getRMSExperience() : exp)
                .addMultipartParameter("ResumeID", pref.getResumeID())
                .addMultipartParameter("CurrentComp", "0")
                .addMultipartParameter("CurrentDesg", "0")
                .addMultipartParameter("PrevComp", "0")
                .addMultipartParameter("AnnualSal", "0")
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "Update_Profile_Details: ResponseCode: " + response.optInt("ResponseCode"));
                        progressDialog.dismiss();

                        // optInt returns 0 when the key is missing or not numeric. Only
                        // ResponseCode 1 leads anywhere; for any other code the progress dialog is
                        // already closed and nothing else is shown.
                        int Status = response.optInt("ResponseCode");

                        if (Status == 1) {

                            // The profile branch of successAlert does not read the email or
                            // password, so both are passed as null.
                            successAlert(null, null);

                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request closes the progress dialog and asks the user to retry;
                        // the form keeps its values.
                        progressDialog.dismiss();
                        Log.e("error", "Error " + anError);
                        Toast.makeText(RegisterActivity.this, "Profile not updated. Please try again.", Toast.LENGTH_SHORT).show();
                    }

                });
    }


    /**
     * Used below API 33. If every permission is granted the picker sheet opens; otherwise a toast
     * and the settings dialog follow.
     */
    private void checkPermissionForFile() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Log.e("onPermissionsGranted", "Called");
                            openDocumentSelectPopup();
                        } else {
                            Toast.makeText(RegisterActivity.this, "Permissions are required to perform app functionality.", Toast.LENGTH_SHORT).show();
                            // Navigate user to app settings
                            permissionRequiredDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the token lets the system prompt appear again without a
                        // custom rationale shown first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    /**
     * Same flow as checkPermissionForFile, but asks only for READ_MEDIA_VISUAL_USER_SELECTED.
     */
    private void checkPermissionForFile14() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Log.e("onPermissionsGranted", "Called");
                            openDocumentSelectPopup();
                        } else {
                            Toast.makeText(RegisterActivity.this, "Permissions are required to perform app functionality.", Toast.LENGTH_SHORT).show();
                            // Navigate user to app settings
                            permissionRequiredDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    /*-------------------------------------------------
    // ------------------ This method is used to show the permission required dialog -----------------
    // -------------------------------------------------*/
    private void permissionRequiredDialog() {
        // The dialog cannot be cancelled, so its OK button is the only way out, and that button
        // opens this app's details page in the system settings. Nothing rechecks on return, so the
        // user taps upload again to retry.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(RegisterActivity.this, R.style.CustomDialogNew);
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.permission_requried_layout, null);
        mBuilder.setView(mView);

        TextView tvOk = mView.findViewById(R.id.tvOk);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                permissionRequiredDialog.dismiss();
                // make app settings
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Uri.fromParts("package", name, null) builds "package:" followed by this app's
                // package name, which selects this app's own settings page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                permissionCheckLunch.launch(intent);

            }
        });

        // The field is assigned before show, so the OK handler above finds this instance.
        permissionRequiredDialog = mBuilder.create();
        permissionRequiredDialog.setCancelable(false);
        Window window = permissionRequiredDialog.getWindow();
        // Sizing is applied to the window after create, so the dialog spans the screen width and
        // wraps its content height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        permissionRequiredDialog.show();
    }


    // --------------Register User Api------------------
    private void RegisterUser() {

        // Registers a new account. The text fields and the copied file, as part "pdf", go in one
        // multipart request, with ContentType sent as a separate text part.
        progressDialog = new ProgressDialog(RegisterActivity.this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String fullName = binding.tieFullName.getText().toString().trim();
        String mobileNo = binding.tieMobile.getText().toString().trim();
        String email = binding.tieEmail.getText().toString().trim();
        String key_skill = binding.tieSkill.getText().toString().trim();

        AndroidNetworking.upload(Api.sRegisterUser)
                .addMultipartParameter("CandidateName", fullName)
                .addMultipartParameter("Gender", gender)
                .addMultipartParameter("Dob", "0")
                .addMultipartParameter("PermanentAddr", "0")
                .addMultipartParameter("CandidateMobileNo", mobileNo)
                .addMultipartParameter("CandidateEmailID", email)
                .addMultipartParameter("CandidateCityID", CityID)
                .addMultipartParameter("QualificationID", QualificationID)
                .addMultipartParameter("CategoryID", "0")
                .addMultipartParameter("IndustryID", !IndustryID.isEmpty() ? IndustryID : "0")
                .addMultipartParameter("KeySkill", key_skill)
                .addMultipartParameter("ContentType", ContentType)
                .addMultipartFile("pdf", compressedImageFile)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "Register: ResponseCode: " + response.optInt("ResponseCode"));
                        progressDialog.dismiss();

                        int Status = response.optInt("ResponseCode");

                        if (Status == 1) {

                            // optString returns "" when ResponseData is missing. The value is
                            // taken as the new password, shown in the dialog and passed on to the
                            // login screen.
                            String Password = response.optString("ResponseData");

                            // email is the trimmed value read before the request was sent.
                            successAlert(email, Password);

                        } else {
                            // Any other code shows the server's ResponseStatus text.
                            Toast.makeText(RegisterActivity.this, response.optString("ResponseStatus"), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request closes the dialog and only logs it; the user sees no
                        // message.
                        progressDialog.dismiss();
                        Log.e("error", "Error " + anError);
                    }

                });


    }


    /*-------------------------------------------------
    // ------------ This method is used to show the success dialog -----------------
    // -------------------------------------------------*/
    private void successAlert(String email, String Password) {
        // One layout serves both modes. Profile mode hides the password views; registration shows
        // the returned password. The OK handler captures email and Password from this call.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(RegisterActivity.this, R.style.CustomDialogNew);
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.success_dialog_layout, null);
        mBuilder.setView(mView);

        TextView tvOk = mView.findViewById(R.id.tvOk);
        TextView txtMessage = mView.findViewById(R.id.txtMessage);
        TextView txtPasswordLabel = mView.findViewById(R.id.txtPasswordLabel);
        TextView tvPassword = mView.findViewById(R.id.tvPassword);

        if (from != null && from.equals("profilePage")) {
            txtMessage.setText("You are profile details is successfully updated.");
            tvPassword.setVisibility(View.GONE);
            txtPasswordLabel.setVisibility(View.GONE);
        } else {
            txtMessage.setText("You are successfully registered.");
            tvPassword.setVisibility(View.VISIBLE);
            txtPasswordLabel.setVisibility(View.VISIBLE);
            tvPassword.setText(Password);
        }

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK handler repeats the from test, so its branch matches the text chosen
                // above.
                if (from != null && from.equals("profilePage")) {
                    alerDialog1.dismiss();
                    Intent intent = new Intent();
                    // Returns result code 103 with an empty intent to the caller, then closes this
                    // screen.
                    setResult(103, intent);
                    finish();
                } else {
                    alerDialog1.dismiss();
                    Intent i = new Intent(RegisterActivity.this, LoginActivity.class);
                    // The login screen receives "register_page" as from, together with the email
                    // and the returned password.
                    i.putExtra("from", "register_page");
                    i.putExtra("email", email);
                    i.putExtra("password", Password);
                    startActivity(i);
                    // Finishing removes this screen, so Back from the login screen does not return
                    // to the filled form.
                    finish();
                }
            }
        });

        alerDialog1 = mBuilder.create();
        // Not cancelable, so the only way to leave is the OK button.
        alerDialog1.setCancelable(false);
        Window window = alerDialog1.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        alerDialog1.show();
    }

    private void openDocumentSelectPopup() {

        // The same BottomSheetDialog is reused. Setting the content view again replaces the
        // previous layout, so the views below are looked up and their listeners attached anew on
        // every call.
        selectDocument.setContentView(R.layout.document_select_layout);
        selectDocument.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        selectDocument.show();

        LinearLayout llGallery = selectDocument.findViewById(R.id.llGallery);
        LinearLayout llCamara = selectDocument.findViewById(R.id.llCamara);

        ImageView img1 = selectDocument.findViewById(R.id.img1);
        ImageView img2 = selectDocument.findViewById(R.id.img2);

        TextView tvCamera = selectDocument.findViewById(R.id.tvCamera);
        TextView txtDocument = selectDocument.findViewById(R.id.txtDocument);

        img1.setImageResource(R.drawable.gallery_3);
        img2.setImageResource(R.drawable.docs);
        tvCamera.setText("Image");


        // Click on gallery button
        llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result goes to mSelectDocumentFromGallery, which copies the file and sets
                // ContentType from its extension.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                // Filter to only show results that can be "opened", such as a
                // file (as opposed to a list of contacts or timezones)
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                // Filter to show all the types of files
                intent.setType("*/*");

                mSelectDocumentFromGallery.launch(intent);

            }
        });


        // Click on image button: pick an image from the gallery and crop it
        llCamara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start image picker
                ImagePicker.with(RegisterActivity.this)
                        .crop()
                        .galleryOnly()
                        .createIntent(new Function1<Intent, Unit>() {
                            @Override
                            public Unit invoke(Intent intent) {
                                // The picker builds the intent and hands it to this callback;
                                // launching it through mCaptureCamera delivers the cropped image's
                                // URI to that handler.
                                mCaptureCamera.launch(intent);
                                return null;
                            }
                        });


            }
        });

    }


    /*-------------------------------------------------
    // ---------------- This method is used to initialized the variables-----------------
    // -------------------------------------------------*/
    private void initView() {
        // Both must exist before any handler uses them: selectDocument by the popup and the pick
        // callbacks, pref by the profile update.
        selectDocument = new BottomSheetDialog(this);

        pref = new Pref(RegisterActivity.this);

        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");

            Log.e(TAG, "initView: from: " + from);
            // In profile mode the form and the three IDs come from the intent extras, so a submit
            // without new picks resends the IDs received.
            if (from != null && from.equals("profilePage")) {
                binding.tvHeading.setText("Update Your Genius Job Profile");
                // Hiding the upload area matches the submit check, which does not ask for a resume
                // in this mode.
                binding.clResumeUpload.setVisibility(View.GONE);

                binding.tieFullName.setText(getIntent().getStringExtra("full_name"));
                binding.tieEmail.setText(getIntent().getStringExtra("email"));
                binding.tieMobile.setText(getIntent().getStringExtra("mobile"));
                binding.acLocation.setText(getIntent().getStringExtra("city"));
                CityID = getIntent().getStringExtra("cityID");
                QualificationID = getIntent().getStringExtra("qualificationID");
                // The industry ID is read from the extra named "categoryID".
                IndustryID = getIntent().getStringExtra("categoryID");

                binding.acQualification.setText(getIntent().getStringExtra("qualification"));
                binding.acIndustry.setText(getIntent().getStringExtra("category"));

                binding.tieExperience.setText(getIntent().getStringExtra("work_experience"));
                String key_skill = getIntent().getStringExtra("key_skill");
                // A literal "null" from the caller is treated as no skill, so the field shows
                // empty instead of that word.
                if (key_skill.equals("null"))
                    key_skill = "";
                binding.tieSkill.setText(key_skill);

                binding.tvRegister.setText("Update Profile");
            }
        }

        // The listener is attached before the spinner has an adapter, so it can fire only after
        // getGender sets one. The position indexes genderArray; for example, position 0 gives the
        // label "Select Gender" and the value "0".
        binding.spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                binding.acGender.setText(genderArray.get(position).getGender());
                gender = genderArray.get(position).getGenderVal();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // List loading starts last, after the profile values are in place; any pick made later
        // overwrites them.
        getCity();
    }


    // ---------------  City Api - ------------------
    private void getCity() {

        // This dialog is not cancelable and is dismissed in the gender response, at the end of the
        // city → qualification → industry → gender chain. Each step starts the next only when its
        // ResponseCode is 1. A different code, or an error at any step, starts no further request
        // and dismisses the dialog.
        progressDialog = new ProgressDialog(RegisterActivity.this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();


        // The parse, the adapter setup and the next request all happen inside this listener.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Api.sLocation, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "CITY: " + response);

                // The placeholder is added before the status is checked, so it is present even
                // when the list request reports failure.
                cityStringArray.add("Select City");
                cityArray.add(new CityModel("0", "Select City", "", "", ""));

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int Status = jsonObject.optInt("ResponseCode");
                    String ResponseStatus = jsonObject.optString("ResponseStatus");

                    if (Status == 1) {
                        JSONArray jsonArray = jsonObject.optJSONArray("ResponseData");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject DataOBJ = jsonArray.getJSONObject(i);

                            cityArray.add(new CityModel(DataOBJ.getString("CityID"),
                                    DataOBJ.getString("CityName"),
                                    DataOBJ.getString("StateID"),
                                    DataOBJ.getString("State"),
                                    DataOBJ.getString("CountryID")));

                            cityStringArray.add(DataOBJ.getString("CityName"));

                        }

                        // The adapter gets the model list, and the click listener resolves the
                        // clicked position against cityArray.
                        autoCompleteLocationAdapter = new AutoCompleteLocationAdapter(RegisterActivity.this, cityArray);
                        binding.acLocation.setAdapter(autoCompleteLocationAdapter);

                        binding.acLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Picking a suggestion overwrites any ID that came from the
                                // profile extras.
                                CityID = cityArray.get(position).getCityID();
                                Log.e(TAG, "onItemClick: CityID: " + CityID);
                            }
                        });

                        // The next request starts only after this list is in place, which keeps
                        // the four loads in sequence.
                        getQualification();

                    } else {
                        // Any other status ends the chain here.
                        progressDialog.dismiss();
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure ends the chain and closes the loading dialog.
                progressDialog.dismiss();
                Log.e(TAG, "onErrorResponse: " + error);
            }
        }) {
        };

        RequestQueue queue = Api.requestQueue(this);
        // Api.requestQueue supplies the queue; the retry policy below is set on the same request
        // object after it is queued.
        queue.add(stringRequest);
        // The first attempt waits 300000 ms (5 minutes). There is one retry, and a
        // backoff multiplier of 1 makes its timeout 300000 + 300000 × 1 = 600000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    // ---------------  Qualification Api - ------------------
    private void getQualification() {


        // Second step of the chain, started from the city response. It opens no dialog of its own
        // and relies on the one getCity showed.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Api.sQualification, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "Qualification: " + response);

                qualificationStringArray.add("Select Qualification");
                // Placeholder with ID "0", added before the status check as in the city step.
                qualificationArray.add(new QualificationModel("0", "Select Qualification", "0", "0"));

                try {
                    JSONObject dataSet = new JSONObject(response);
                    int Status = dataSet.optInt("ResponseCode");
                    String ResponseStatus = dataSet.optString("ResponseStatus");

                    if (Status == 1) {
                        // getJSONArray throws when ResponseData is missing, where the city step
                        // uses optJSONArray; the catch below rethrows it unchecked.
                        JSONArray ResponseData = dataSet.getJSONArray("ResponseData");

                        for (int i = 0; i < ResponseData.length(); i++) {
                            JSONObject jsobj = ResponseData.getJSONObject(i);
                            qualificationArray.add(new QualificationModel(jsobj.getString("QualificationID"),
                                    jsobj.getString("Qualification"),
                                    jsobj.getString("QualificationType"),
                                    jsobj.getString("QTypeID")));

                            qualificationStringArray.add(jsobj.getString("Qualification"));
                        }


                        autoCompleteQualificationAdapter = new AutoCompleteQualificationAdapter(RegisterActivity.this, qualificationArray);
                        binding.acQualification.setAdapter(autoCompleteQualificationAdapter);

                        binding.acQualification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Overwrites any qualification ID that came from the profile
                                // extras.
                                QualificationID = qualificationArray.get(position).getQualificationID();
                                Log.e(TAG, "onItemClick: QualificationID: " + QualificationID);
                            }
                        });

                        // The third step starts only after this adapter is set.
                        getIndustry();

                    } else {
                        progressDialog.dismiss();
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Log.e(TAG, "onErrorResponse: " + error);
            }
        }) {
        };

        RequestQueue queue = Api.requestQueue(this);
        queue.add(stringRequest);
        // Same timeout, retry count and backoff as the city request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    // ---------------  Industry Api - ------------------
    private void getIndustry() {


        // Third step. No submit check reads IndustryID, so this list only changes what is sent; an
        // empty value goes out as "0".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Api.sIndustry, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "Industry: " + response);

                industryStringArray.add("Select Industry");
                industryArray.add(new IndustryModel("0", "Select Industry"));

                try {
                    JSONObject dataSet = new JSONObject(response);
                    int Status = dataSet.optInt("ResponseCode");
                    String ResponseStatus = dataSet.optString("ResponseStatus");

                    if (Status == 1) {
                        JSONArray ResponseData = dataSet.getJSONArray("ResponseData");

                        for (int i = 0; i < ResponseData.length(); i++) {
                            JSONObject jsobj = ResponseData.getJSONObject(i);
                            industryArray.add(new IndustryModel(jsobj.getString("IndustryID"),
                                    jsobj.getString("IndustryName")));

                            industryStringArray.add(jsobj.getString("IndustryName"));
                        }


                        autoCompleteCategoryAdapter = new AutoCompleteCategoryAdapter(RegisterActivity.this, industryArray);
                        binding.acIndustry.setAdapter(autoCompleteCategoryAdapter);


                        binding.acIndustry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Overwrites any industry ID that came from the profile extras.
                                IndustryID = industryArray.get(position).getIndustryID();
                            }
                        });

                        // Starts the last step of the chain.
                        getGender();

                    } else {
                        progressDialog.dismiss();
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Log.e(TAG, "onErrorResponse: " + error);
            }
        }) {
        };

        RequestQueue queue = Api.requestQueue(this);
        queue.add(stringRequest);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    // ---------------  Gender Api - ------------------
    private void getGender() {


        // Final step of the chain; it fills the spinner rather than an autocomplete field.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Api.sGender, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "Gender: " + response);

                // The dialog is dismissed as soon as any response arrives, before the status is
                // read, so it closes even when the status is not 1 or parsing fails.
                progressDialog.dismiss();

                genderStringArray.add("Select Gender");
                // Placeholder value "0" at position 0; the submit check rejects it.
                genderArray.add(new GenderModel("0", "Select Gender"));

                try {
                    JSONObject dataSet = new JSONObject(response);
                    int Status = dataSet.optInt("ResponseCode");
                    String ResponseStatus = dataSet.optString("ResponseStatus");

                    if (Status == 1) {
                        // If the status is not 1 the spinner gets no adapter, so no selection is
                        // ever made and gender keeps its initial "".
                        JSONArray ResponseData = dataSet.getJSONArray("ResponseData");

                        for (int i = 0; i < ResponseData.length(); i++) {
                            JSONObject jsobj = ResponseData.getJSONObject(i);

                            // GenderModel takes the value first and the label second. getString
                            // turns a JSON null into the text "null", which the submit check
                            // rejects.
                            genderArray.add(new GenderModel(jsobj.getString("GenderVal"),
                                    jsobj.getString("Gender")));

                            Log.e(TAG, "Gender: " + jsobj.getString("Gender"));
                            genderStringArray.add(jsobj.getString("Gender"));
                        }


                        // Create an ArrayAdapter using the string array and a default spinner layout
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(RegisterActivity.this, android.R.layout.simple_spinner_item, genderStringArray);
                        // Specify the layout to use when the list of choices appears
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Apply the adapter to the spinner
                        binding.spGender.setAdapter(adapter);

                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Log.e(TAG, "onErrorResponse: " + error);
            }
        }) {
        };

        RequestQueue queue = Api.requestQueue(this);
        queue.add(stringRequest);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    /**
     * Logs the API level, then delegates to RealPathUtil.getRealPathFromURI_API19 whatever the
     * level is.
     */
    public static String getRealPath(Context context, Uri fileUri) {
        Log.e("SDK_INT", "= " + Build.VERSION.SDK_INT);

        return RealPathUtil.getRealPathFromURI_API19(context, fileUri);
    }



    /*
    // --------------- This method is used to convert the InputStream to file ----------
     */
    private File convertInputStreamToFile(Uri fileUri, String fileName) {

        // Copies the content behind the URI into a file with the given name in the app's external
        // files directory and returns that file. Any open, read or write failure is rethrown
        // unchecked.
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(fileUri);


        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // new File alone creates nothing; the FileOutputStream below creates the file, or
        // truncates it because append is false.
        File file = new File(getExternalFilesDir("/").getAbsolutePath(), fileName);

        // Try-with-resources closes both streams, in reverse order, even when the copy fails.
        try (InputStream input = inputStream; FileOutputStream outputStream = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            int length;
            // read returns up to 2048 bytes at a time and -1 at the end, so a 5000-byte file is
            // copied as 2048, 2048 and 904 bytes.
            while ((length = input.read(buffer)) != -1) {
                // Writing only length bytes keeps leftover buffer contents out of a short last
                // chunk.
                outputStream.write(buffer, 0, length);
            }

            Log.e(TAG, "convertInputStreamToFile: file: " + file.getPath());

            return file;
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Registered in a field initializer, which runs during construction and so before STARTED, as
     * registration requires. The callback only logs the result.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    Log.e(TAG, "isGranted: true");
                } else {
                    Log.e(TAG, "isGranted: false");
                }
            });


    /**
     * Uses the older request API with code 1220, so the answer arrives in
     * onRequestPermissionsResult rather than in a launcher callback. If the permission is already
     * granted, nothing else happens.
     */
    private void askForPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
            Log.e(TAG, "askForPermission: called 1");
        } else {
            Log.e(TAG, "askForPermission: called 2");
            // Permission is already granted, proceed with file read operations
        }
    }

    /**
     * Reacts only to code 1220, and opens the picker sheet when the first result is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before indexing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted, proceed with file read operations
                openDocumentSelectPopup();
            }
        }
    }

}
