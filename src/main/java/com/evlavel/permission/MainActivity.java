/*
 * Drives a screen for exercising Android runtime permissions by hand: some buttons request a
 * permission through PermissionHelper, and others try to use a protected resource (an external
 * file, SMS, contacts, location, phone info, the camera). Each result goes to m_TextView as text,
 * and permission buttons also get a left icon. onCreate wires every button and asks for a startup
 * set of permissions, and onResume repaints the icons from the current grant state. Location
 * callbacks reach the screen through the listener, then UnittestHandler, then handleMessage, then
 * m_GPSView. A flag stored in shared preferences decides whether refusing the startup permissions
 * closes the activity.
 */
package com.evlavel.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUriExposedException;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class MainActivity extends Activity
{
	/**
	 * Log tag used by readDeviceInfo and readCursor.
	 */
	private static final String TAG = "UnitTestActivity";
	/**
	 * The what code that the location listener posts and handleMessage matches. It has the same
	 * value as SYSTEM_DEF_CAMERA_PIC, but one is a Message.what and the other an activity request
	 * code, so the two never meet.
	 */
	private static final int MSG_GPS_INFO = 4097;
	/**
	 * Permission buttons whose left icon shows grant state (enable, disable or warn drawable);
	 * updatePermissionStatus and the matching check method both repaint them.
	 */
	private Button mBtnCamera;
	private Button mBtnMic;
	private Button mBtnCal;
	private Button mBtnSensor;
	private Button mBtnSMS;
	private Button mBtnStorage;
	private Button mBtnLocation;
	private Button mBtnContact;
	private Button mBtnPhone;
	private Button m_Button;
	private Button m_Button2;
	private Button m_ButtonQuit;
	private Button mBtnCameraAction;
	/**
	 * m_TextView receives the outcome message of every action; m_GPSView receives location
	 * callback text and the non-phone notice.
	 */
	private TextView m_TextView;
	private TextView m_GPSView;
	/**
	 * Created during field initialisation, so the no-argument Handler binds to the looper of the
	 * thread building the activity, the main thread, which lets handleMessage touch views
	 * directly.
	 */
	private UnittestHandler mHandler = new UnittestHandler(this);
	/**
	 * Loaded in onCreate, flipped by the quit button, and read only when the user dismisses the
	 * startup denial dialog with the negative button.
	 */
	private boolean mQuitWhenLackPermission = false;
	/**
	 * Relative name joined to the external storage root by read, write and delete; all three must
	 * build the same path or the test file would not round-trip.
	 */
	final String FILE_NAME = "test.txt";

	/**
	 * Called from UnittestHandler on the main thread. Only MSG_GPS_INFO is handled and its obj
	 * must be a String; any other what code is ignored.
	 */
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case MSG_GPS_INFO:
			String text = (String)msg.obj;
			m_GPSView.setText(text);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The file name and key must match what the quit button writes.
		SharedPreferences settings = getSharedPreferences("ut", MODE_PRIVATE);
		// An absent key yields false, so on a first run a denied startup permission does not close
		// the activity.
		mQuitWhenLackPermission = settings.getBoolean("QuitWhenLackPermission", false);

		// The layout must be inflated before any findViewById below, otherwise every lookup
		// returns null and the setOnClickListener calls throw.
		setContentView(R.layout.activity_main);

		m_TextView = findViewById(R.id.HttpResult);
		m_GPSView = findViewById(R.id.GPSResult);
		m_Button = findViewById(R.id.PermissionSetting);
		m_Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the user to this app's system settings page, where permissions can be
				// changed by hand; onResume then repaints the icons on return.
				PermissionHelper.openCurrentAppSetting(MainActivity.this);
			}
		});
		m_Button2 = findViewById(R.id.PermissionSetting2);
		m_Button2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Requests a mixed group of three permissions and reports only through toasts,
				// without touching any icon.
				checkMultiplePermissions();
			}
		});

		m_ButtonQuit = findViewById(R.id.PermissionSetting3);
		m_ButtonQuit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Flips the flag, relabels the button and persists the new value; apply updates
				// the in-memory preferences at once and writes to disk in the background.
				mQuitWhenLackPermission = !mQuitWhenLackPermission;
				if(mQuitWhenLackPermission) {
					m_ButtonQuit.setText("当前强退");
				} else {
					m_ButtonQuit.setText("当前不强退");
				}

				SharedPreferences settings = getSharedPreferences("ut", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("QuitWhenLackPermission", mQuitWhenLackPermission);		
				editor.apply();
			}
		});
		// Gives the label its startup text from the loaded value, using the same two strings as
		// the toggle so both paths agree.
		if(mQuitWhenLackPermission) {
			m_ButtonQuit.setText("当前强退");
		} else {
			m_ButtonQuit.setText("当前不强退");
		}

		// Each permission button below runs its own check method; whatever icon that method sets
		// is recomputed by updatePermissionStatus on the next resume.
		mBtnCamera = findViewById(R.id.PermissionSettingCamera);
		mBtnCamera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				checkCameraPermission();
			}
		});

		mBtnMic = findViewById(R.id.PermissionSettingMic);
		mBtnMic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				checkMicPermission();
			}
		});

		mBtnCal = findViewById(R.id.PermissionSettingCal);
		mBtnCal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				checkCalPermission();
			}
		});

		mBtnSMS = findViewById(R.id.PermissionSettingSms);
		mBtnSMS.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				checkSMSPermission();
			}
		});

		mBtnSensor = findViewById(R.id.PermissionSettingSensor);
		mBtnSensor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				checkSensorPermission();
			}
		});

		mBtnStorage = findViewById(R.id.PermissionSettingStorage);
		mBtnStorage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				checkStoragePermission();
			}
		});

		mBtnLocation = findViewById(R.id.PermissionSettingLocation);
		mBtnLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				checkLocationPermission();
			}
		});

		mBtnContact = findViewById(R.id.PermissionSettingContact);
		mBtnContact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				checkContactPermission();
			}
		});

		mBtnPhone = findViewById(R.id.PermissionSettingPhone);
		mBtnPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				checkPhonePermission();
			}
		});

		mBtnCameraAction = findViewById(R.id.MyOpenCamera);
		mBtnCameraAction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				// Launches the system camera with a FileProvider output URI instead of checking a
				// permission.
				checkCameraForN();
			}
		});

		Button myFileButton = findViewById(R.id.MyFileOpen);
		myFileButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				// The chain is write, then read, then delete: the file is removed only when both
				// earlier steps succeed, so after a read failure it stays at the storage root.
				if(write("This is a test string for permission")) {
					if(read()) {
						delete(MainActivity.this);
						m_TextView.setText("读写外部测试文件成功！");
					} else {
						m_TextView.setText("读测试文件失败！");
					}
				} else {
					m_TextView.setText("写测试文件失败！");
				}
			}
		});

		Button myDevButton = findViewById(R.id.MyDeviceRead);
		myDevButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				// Stays null either when readDeviceInfo finds READ_PHONE_STATE missing or when it
				// throws; both show the failure text.
				String deviceInfo = null;
				try {
					deviceInfo = readDeviceInfo(MainActivity.this);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (deviceInfo != null) {
					m_TextView.setText("读取设备信息成功！");
				} else {
					m_TextView.setText("读取设备信息失败");
				}
			}
		});

		Button mySmsButton = findViewById(R.id.MySMSRead);
		mySmsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				// -1 is the failure sentinel: it survives a null cursor or a thrown exception such
				// as a SecurityException. 0 means the query worked but found no rows, and for
				// example 3 rows shows the success text.
				int checkCount = -1;
				try {
					checkCount = checkReadSms(MainActivity.this);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (checkCount > 0) {
					m_TextView.setText("读取短信信息成功！");
				} else if (checkCount == 0) {
					m_TextView.setText("读取到0条短信信息！?");
				} else {
					m_TextView.setText("读取短信信息失败!");
				}
			}
		});

		final Button myLocationButton = findViewById(R.id.MyLocationRead);
		myLocationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				// checkLocation may throw when the provider call is refused; that is caught here
				// and shown as the failure text.
				boolean checkResult = false;
				try {
					checkResult = checkLocation(MainActivity.this);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (checkResult) {
					m_TextView.setText("读取位置数据成功！");
				} else {
					m_TextView.setText("读取位置数据失败");
				}
			}
		});

		Button myContactButton = findViewById(R.id.MyContactRead);
		myContactButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				// Same three-way reading as the SMS button: negative means the query failed, zero
				// means empty, positive means rows were read.
				int contactsCount = -1;
				try {
					contactsCount = checkReadContacts(MainActivity.this);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (contactsCount > 0) {
					m_TextView.setText("读取联系人信息成功！");
				} else if (contactsCount == 0) {
					m_TextView.setText("读取到0条联系人信息！？");
				} else {
					m_TextView.setText("读取联系人信息失败");
				}
			}
		});

		Button myDialogButton1 = findViewById(R.id.customdialog1);
		myDialogButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				// Fixed sample rows to preview the request dialog layout; the next button shows
				// the same rows in the suggest dialog.
				PermissionItem[] items = new PermissionItem[]{
						new PermissionItem("Title1", "SubTitle1"),
						new PermissionItem("Title2", "SubTitle2"),
						new PermissionItem("Title3", "SubTitle3")};
				new PermissionRequestDialog(MainActivity.this).setMessage(items).show();
			}
		});

		Button myDialogButton2 = findViewById(R.id.customdialog2);
		myDialogButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				PermissionItem[] items = new PermissionItem[]{
						new PermissionItem("Title1", "SubTitle1"),
						new PermissionItem("Title2", "SubTitle2"),
						new PermissionItem("Title3", "SubTitle3")};
				new PermissionSuggestDialog(MainActivity.this).setMessage(items).show();
			}
		});

		try {
			// Any exception from the startup request is swallowed so onCreate still completes and
			// the screen appears.
			initPermissions();
		} catch (Exception e) {

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Repainting here also covers the return from the settings page opened by the first button
		// or by the denial dialog.
		updatePermissionStatus();
	}

	/**
	 * Checks one permission per button and sets the enable or disable icon. The sensor button is
	 * not covered, so only checkSensorPermission changes its icon. Storage, location and contacts
	 * each test just one of the permissions their check methods request (write storage, fine
	 * location, read contacts).
	 */
	void updatePermissionStatus() {
		if (!PermissionChecker.hasPermissions(this, new String[]{
				Manifest.permission.CAMERA,
		})) {
			mBtnCamera.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_disable, 0, 0, 0);
		} else {
			mBtnCamera.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
		}
		if (!PermissionChecker.hasPermissions(this, new String[]{
				Manifest.permission.RECORD_AUDIO,
		})) {
			mBtnMic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_disable, 0, 0, 0);
		} else {
			mBtnMic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
		}
		if (!PermissionChecker.hasPermissions(this, new String[]{
				Manifest.permission.READ_CALENDAR,
		})) {
			mBtnCal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_disable, 0, 0, 0);
		} else {
			mBtnCal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
		}
		if (!PermissionChecker.hasPermissions(this, new String[]{
				Manifest.permission.READ_SMS,
		})) {
			mBtnSMS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_disable, 0, 0, 0);
		} else {
			mBtnSMS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
		}
		if (!PermissionChecker.hasPermissions(this, new String[]{
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
		})) {
			mBtnStorage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_disable, 0, 0, 0);
		} else {
			mBtnStorage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
		}
		if (!PermissionChecker.hasPermissions(this, new String[]{
				Manifest.permission.ACCESS_FINE_LOCATION,
		})) {
			mBtnLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_disable, 0, 0, 0);
		} else {
			mBtnLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
		}
		if (!PermissionChecker.hasPermissions(this, new String[]{
				Manifest.permission.READ_CONTACTS,
		})) {
			mBtnContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_disable, 0, 0, 0);
		} else {
			mBtnContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
		}
		if (!PermissionChecker.hasPermissions(this, new String[]{
				Manifest.permission.READ_PHONE_STATE,
		})) {
			mBtnPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_disable, 0, 0, 0);
		} else {
			mBtnPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
		}
	}

	/**
	 * Asks for camera, external storage write and phone state together, only if at least one is
	 * missing. Granting does nothing; a denial opens the fail dialog whose buttons choose between
	 * settings, quitting or staying.
	 */
	private void initPermissions() {
		String[] permissions = new String[]{Manifest.permission.CAMERA,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions)
				  .start(this, new OnPermissionResultListener() {
					  @Override
					  public void onAllGranted(String[] grantedPermissions) {
						  //nothing to do
					  }

					  @Override
					  public void onDeined(String[] deniedPermissions) {
						  PermissionHelper.showPermissionFailDialog(MainActivity.this, deniedPermissions, new DialogInterface.OnClickListener() {
							  @Override
							  public void onClick(DialogInterface dialog, int which) {
								  // A positive click opens settings and closes this activity, so
								  // the next launch runs onCreate and this request again. A
								  // negative click closes only when the quit flag is set. Any
								  // other button value does nothing.
								  if (which == DialogInterface.BUTTON_POSITIVE) {
									  PermissionHelper.openCurrentAppSetting(MainActivity.this);
									  MainActivity.this.finish();
								  } else if (which == DialogInterface.BUTTON_NEGATIVE) {
									  if(mQuitWhenLackPermission) {
										  MainActivity.this.finish();
									  } else {
										  Toast.makeText(MainActivity.this, "暂时不退出", Toast.LENGTH_SHORT).show();
									  }
								  }
							  }
						  });
					  }
				});

		}
	}

	/**
	 * Bluetooth is an install-time permission and SYSTEM_ALERT_WINDOW is granted through a
	 * settings page rather than the runtime dialog, so this group mixes three kinds of grant.
	 */
	private void checkMultiplePermissions() {
		String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO,
				Manifest.permission.BLUETOOTH, Manifest.permission.SYSTEM_ALERT_WINDOW};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions).
					start(this, new OnPermissionResultListener() {
						@Override
						public void onAllGranted(String[] grantedPermissions) {
							Toast.makeText(MainActivity.this, "权限授予成功", Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onDeined(String[] deniedPermissions) {
							Toast.makeText(MainActivity.this, "权限授予被拒绝", Toast.LENGTH_SHORT).show();
						}
					});

		} else {
			Toast.makeText(this, "权限已经全部授予", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Same pattern for every single-permission check. If PermissionChecker reports the permission
	 * missing, a request is started; otherwise PermissionValidator double-checks it. A grant that
	 * the validator does not confirm gets the warn icon and the "may not have succeeded" text.
	 * Unlike the other checks, this call passes two extra true arguments to start.
	 */
	private void checkCameraPermission() {
		final String[] permissions = new String[]{Manifest.permission.CAMERA};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions)
					  .start(this, new OnPermissionResultListener() {
						  @Override
						  public void onAllGranted(String[] grantedPermissions) {
							  // The array is final so the anonymous listener can read
							  // permissions[0] after the request completes.
							  if (PermissionValidator.isPermissionGranted(MainActivity.this, permissions[0])) {
								  m_TextView.setText("相机权限授予成功！");
								  mBtnCamera.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
							  } else {
								  m_TextView.setText("相机权限授予可能不成功？");
								  mBtnCamera.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
							  }
						  }

						  @Override
						  public void onDeined(String[] deniedPermissions) {
							  m_TextView.setText("相机权限授予被拒绝！");
						  }
						  }, true, true);
		} else {
			if (PermissionValidator.isPermissionGranted(this, permissions[0])) {
				m_TextView.setText("相机权限授予成功！");
				mBtnCamera.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
			} else {
				m_TextView.setText("相机权限授予可能不成功？");
				mBtnCamera.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
			}
		}
	}

	/**
	 * Microphone variant of the camera check pattern; the denied branch shows its own failure
	 * text.
	 */
	private void checkMicPermission() {
		final String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions)
					  .start(this, new OnPermissionResultListener() {
						  @Override
						  public void onAllGranted(String[] grantedPermissions) {
							  if (PermissionValidator.isPermissionGranted(MainActivity.this, permissions[0])) {
								  m_TextView.setText("录音权限授予成功！");
								  mBtnMic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
							  } else {
								  m_TextView.setText("录音权限授予可能不成功？");
								  mBtnMic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
							  }
						  }

						  @Override
						  public void onDeined(String[] deniedPermissions) {
							  m_TextView.setText("录音权限授予失败！");
						  }
					  });
		} else {
			if (PermissionValidator.isPermissionGranted(this, permissions[0])) {
				m_TextView.setText("录音权限授予成功！");
				mBtnMic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
			} else {
				m_TextView.setText("录音权限授予可能不成功？");
				mBtnMic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
			}
		}
	}

	/**
	 * Calendar read variant of the same request-then-validate pattern.
	 */
	private void checkCalPermission() {
		final String[] permissions = new String[]{Manifest.permission.READ_CALENDAR};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions)
					  .start(this, new OnPermissionResultListener() {
						  @Override
						  public void onAllGranted(String[] grantedPermissions) {
							  if (PermissionValidator.isPermissionGranted(MainActivity.this, permissions[0])) {
								  m_TextView.setText("日历权限授予成功！");
								  mBtnCal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
							  } else {
								  m_TextView.setText("日历权限授予可能不成功?");
								  mBtnCal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
							  }
						  }

						  @Override
						  public void onDeined(String[] deniedPermissions) {
							  m_TextView.setText("日历权限授予被拒绝！");
						  }
					  });
		} else {
			if (PermissionValidator.isPermissionGranted(this, permissions[0])) {
				m_TextView.setText("日历权限授予成功！");
				mBtnCal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
			} else {
				m_TextView.setText("日历权限授予可能不成功？");
				mBtnCal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
			}
		}
	}

	/**
	 * Body sensors variant; it is the only permission button whose icon is not recomputed on
	 * resume.
	 */
	private void checkSensorPermission() {
		final String[] permissions = new String[]{Manifest.permission.BODY_SENSORS};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions)
					  .start(this, new OnPermissionResultListener() {
						  @Override
						  public void onAllGranted(String[] grantedPermissions) {
							  if (PermissionValidator.isPermissionGranted(MainActivity.this, permissions[0])) {
								  m_TextView.setText("传感器权限授予成功！");
								  mBtnSensor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
							  } else {
								  m_TextView.setText("传感器权限授予可能不成功？");
								  mBtnSensor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
							  }
						  }

						  @Override
						  public void onDeined(String[] deniedPermissions) {
							  m_TextView.setText("传感器权限授予被拒绝！");
						  }
					  });
		} else {
			if (PermissionValidator.isPermissionGranted(this, permissions[0])) {
				m_TextView.setText("传感器权限授予成功！");
				mBtnSensor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
			} else {
				m_TextView.setText("传感器权限授予可能不成功？");
				mBtnSensor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
			}
		}
	}

	/**
	 * SMS read variant of the same pattern.
	 */
	private void checkSMSPermission() {
		final String[] permissions = new String[]{Manifest.permission.READ_SMS};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions)
					  .start(this, new OnPermissionResultListener() {
						  @Override
						  public void onAllGranted(String[] grantedPermissions) {
							  if (PermissionValidator.isPermissionGranted(MainActivity.this, permissions[0])) {
								  m_TextView.setText("短信权限授予成功！");
								  mBtnSMS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
							  } else {
								  m_TextView.setText("短信权限授予可能不成功？");
								  mBtnSMS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
							  }
						  }

						  @Override
						  public void onDeined(String[] deniedPermissions) {
							  m_TextView.setText("短信权限授予被拒绝！");
						  }
					  });
		} else {
			if (PermissionValidator.isPermissionGranted(this, permissions[0])) {
				m_TextView.setText("短信权限授予成功！");
				mBtnSMS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
			} else {
				m_TextView.setText("短信权限授予可能不成功？");
				mBtnSMS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
			}
		}
	}

	/**
	 * Both storage permissions are requested together, but only permissions[0], read access, is
	 * passed to PermissionValidator to pick the icon.
	 */
	private void checkStoragePermission() {
		final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions)
					  .start(this, new OnPermissionResultListener() {
						  @Override
						  public void onAllGranted(String[] grantedPermissions) {
							  if (PermissionValidator.isPermissionGranted(MainActivity.this, permissions[0])) {
								  m_TextView.setText("存储权限授予成功！");
								  mBtnStorage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
							  } else {
								  m_TextView.setText("存储权限授予可能不成功？");
								  mBtnStorage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
							  }
						  }

						  @Override
						  public void onDeined(String[] deniedPermissions) {
							  m_TextView.setText("存储权限授予被拒绝！");
						  }
					  });
		} else {
			if (PermissionValidator.isPermissionGranted(this, permissions[0])) {
				m_TextView.setText("存储权限授予成功！");
				mBtnStorage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
			} else {
				m_TextView.setText("存储权限授予可能不成功？");
				mBtnStorage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
			}
		}
	}

	private void checkLocationPermission() {
		// Resets the location text first so output from an earlier location read does not look
		// like this check's result.
		m_GPSView.setText("定位展示");
		final String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions)
					  .start(this, new OnPermissionResultListener() {
						  @Override
						  public void onAllGranted(String[] grantedPermissions) {
							  if (PermissionValidator.isPermissionGranted(MainActivity.this, permissions[0])) {
								  m_TextView.setText("定位权限授予成功！");
								  mBtnLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
							  } else {
								  m_TextView.setText("定位权限授予可能不成功？");
								  mBtnLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
							  }
						  }

						  @Override
						  public void onDeined(String[] deniedPermissions) {
							  m_TextView.setText("定位权限授予被拒绝！");
						  }
					  });
		} else {
			if (PermissionValidator.isPermissionGranted(this, permissions[0])) {
				m_TextView.setText("定位权限授予成功！");
				mBtnLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
			} else {
				m_TextView.setText("定位权限授予可能不成功？");
				mBtnLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
			}
		}
	}

	/**
	 * Requests read and write contacts together; as with storage, only permissions[0] decides the
	 * icon.
	 */
	private void checkContactPermission() {
		final String[] permissions = new String[]{Manifest.permission.READ_CONTACTS,
			Manifest.permission.WRITE_CONTACTS};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions)
					  .start(this, new OnPermissionResultListener() {
						  @Override
						  public void onAllGranted(String[] grantedPermissions) {
							  if (PermissionValidator.isPermissionGranted(MainActivity.this, permissions[0])) {
								  m_TextView.setText("通讯录权限授予成功！");
								  mBtnContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
							  } else {
								  m_TextView.setText("通讯录权限授予可能不成功？");
								  mBtnContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
							  }
						  }

						  @Override
						  public void onDeined(String[] deniedPermissions) {
							  m_TextView.setText("通讯录权限授予被拒绝！");
						}
					  });
		} else {
			if (PermissionValidator.isPermissionGranted(this, permissions[0])) {
				m_TextView.setText("通讯录权限授予成功！");
				mBtnContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
			} else {
				m_TextView.setText("通讯录权限授予可能不成功？");
				mBtnContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
			}
		}
	}

	/**
	 * Phone state variant; after the permission step it also checks for telephony hardware.
	 */
	private void checkPhonePermission() {
		final String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
		if (!PermissionChecker.hasPermissions(this, permissions)) {
			new PermissionHelper.Builder().permissions(permissions)
					  .start(this, new OnPermissionResultListener() {
						  @Override
						  public void onAllGranted(String[] grantedPermissions) {
							  if (PermissionValidator.isPermissionGranted(MainActivity.this, permissions[0])) {
								  m_TextView.setText("读取手机状态权限授予成功！");
								  mBtnPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
							  } else {
								  m_TextView.setText("读取手机状态权限授予可能不成功？");
								  mBtnPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
							  }
						  }

						  @Override
						  public void onDeined(String[] deniedPermissions) {
							  m_TextView.setText("读取手机状态权限授予被拒绝！");
						  }
					  });
		} else {
			if (PermissionValidator.isPermissionGranted(this, permissions[0])) {
				m_TextView.setText("读取手机状态权限授予成功！");
				mBtnPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_enable, 0, 0, 0);
			} else {
				m_TextView.setText("读取手机状态权限授予可能不成功？");
				mBtnPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_ask_doc_warn, 0, 0, 0);
			}
		}
		// Runs right after the request is started, before its asynchronous callback, and writes to
		// m_GPSView so it does not overwrite the permission message in m_TextView.
		if(!getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
			m_GPSView.setText("这可能不是一台手机！");
		}
	}

	@Override 
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returns true once the whole file has been read in 1024-byte chunks without an exception. The
	 * collected text is discarded, so only the ability to open and read is tested. An empty file
	 * ends the loop on the first read, which returns -1, and still counts as success.
	 */
	private boolean read() {
		try {
			String sdCardDir = Environment.getExternalStorageDirectory().toString();
			FileInputStream fin = new FileInputStream(sdCardDir + "/" + FILE_NAME);
			int length = 1024;
			byte[] buffer = new byte[length];
			int count = 0;
			StringBuffer sb = new StringBuffer();
			while ((count = fin.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, count));
			}
			fin.close();
			return true;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * File.delete reports failure by returning false, and that result is ignored, so the button's
	 * success text does not depend on the file being removed.
	 */
	private void delete(Context context) {
		String sdCardDir = Environment.getExternalStorageDirectory().toString();
		File f = new File(sdCardDir + "/" + FILE_NAME);
		try {
			f.delete();
		} catch(Exception e) {
		}
	}

	/**
	 * Creates the file if absent; FileOutputStream then truncates any earlier content, so the file
	 * holds just this string in the platform default charset. FileNotFoundException must be caught
	 * before IOException because it is a subclass; other I/O failures return false without
	 * logging.
	 */
	private boolean write(String fileContext) {
		try {
			String sdCardDir = Environment.getExternalStorageDirectory().toString();
			File f = new File(sdCardDir + "/" + FILE_NAME);
			if (!f.exists()) {
				f.createNewFile();
			}
			FileOutputStream fout = new FileOutputStream(f);
			byte[] bytes = fileContext.getBytes();
			fout.write(bytes);
			fout.close();
			return true;
		} catch(FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException e) {
		}
		return false;
	}

	/**
	 * Queries every row of the SMS provider. A null cursor returns -1, and the finally block
	 * closes the cursor even if readCursor throws. A SecurityException from query propagates to
	 * the button handler, which then shows failure.
	 */
	private static int checkReadSms(Activity activity) throws Exception {
		String uriSms = "content://sms/";
		Uri allSmsUri = Uri.parse(uriSms);
		Cursor cursor = activity.getContentResolver().query(allSmsUri, null, null, null, null);
		int checkCount = -1;
		if (null != cursor) {
			try {
				checkCount = readCursor(cursor);
			} finally {
				cursor.close();
			}
		}
		return checkCount;
	}

	/**
	 * getProviders(true) lists only enabled providers, so an enabled GPS or network provider
	 * returns true at once without any fix being taken. Otherwise a GPS listener is registered,
	 * and its callbacks come later through the calling thread's looper. Since granted was cleared
	 * at entry, that path returns false and the outcome shows up only in m_GPSView.
	 */
	private boolean checkLocation(Activity activity) throws Exception {
		m_GPSView.setText("定位展示");
		granted = false;
		LocationManager locationManager = (LocationManager) activity
				.getSystemService(Context.LOCATION_SERVICE);
		List<String> providers = locationManager.getProviders(true);
		if (providers.contains(LocationManager.GPS_PROVIDER)) {
			return true;
		}
		if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
			return true;
		}
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0.0F, new LocationListener() {
						public void onLocationChanged(Location arg0) {
							// Each callback first unregisters the listener, so the first event of
							// any kind ends the registration, then posts its description to the
							// main-thread handler.
							locationManager.removeUpdates(this);
							MainActivity.this.mHandler.sendMessage(mHandler.obtainMessage(MSG_GPS_INFO, "onLocationChanged: " + arg0.toString()));
						}

						public void onProviderDisabled(String arg0) {
							locationManager.removeUpdates(this);
							MainActivity.this.mHandler.sendMessage(mHandler.obtainMessage(MSG_GPS_INFO, "onProviderDisabled: " + arg0));
						}

						public void onProviderEnabled(String arg0) {
							locationManager.removeUpdates(this);
							MainActivity.this.mHandler.sendMessage(mHandler.obtainMessage(MSG_GPS_INFO, "onProviderEnabled: " + arg0));
						}

						public void onStatusChanged(String arg0, int arg1,
								Bundle arg2) {
							locationManager.removeUpdates(this);
							// Sets the shared static flag, which the next checkLocation call
							// clears again at entry.
							MainActivity.granted = true;
							MainActivity.this.mHandler.sendMessage(mHandler.obtainMessage(MSG_GPS_INFO, "onStatusChanged: " + arg0 + ", status = " + arg1));
						}
					});
		}
		return granted;
	}
	/**
	 * Static, so it is shared by every instance of this activity rather than per screen.
	 */
	static boolean granted = false;

	/**
	 * Reads the phone's type, network operator and software version. Without READ_PHONE_STATE
	 * nothing is read and null is returned.
	 */
	private static String readDeviceInfo(Activity activity) {
		if (!PermissionChecker.hasPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE})) {
			return null;
		}
		// Concatenating the three values always yields a non-null string, so a non-null return
		// means the permission check passed and no call threw.
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceInfo = "phoneType = " + telephonyManager.getPhoneType() + ", operator = "
				+ telephonyManager.getNetworkOperatorName() + ", software = " + telephonyManager.getDeviceSoftwareVersion();
		Log.i(TAG, "Device info: " + deviceInfo);
		return deviceInfo;
	}

	/**
	 * Phone.CONTENT_URI has one row per phone number, not per contact, so a contact with two
	 * numbers counts as 2. A null cursor returns -1.
	 */
	private static int checkReadContacts(Activity activity)
			  throws Exception {
		Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
		int checkCount = -1;
		if (null != phones) {
			try {
				checkCount = readCursor(phones);
			} finally {
				phones.close();
			}
		}
		return checkCount;
	}

	/**
	 * Left empty, so the system's permission result callback causes no action in this activity.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	/**
	 * Request code for the camera intent; onActivityResult only calls super, so it is never
	 * compared.
	 */
	private final static int SYSTEM_DEF_CAMERA_PIC = 4097;

	/**
	 * Static nested handler that forwards every message to the activity it was given, keeping
	 * message handling in MainActivity.handleMessage.
	 */
	private static class UnittestHandler extends Handler {

		private MainActivity mActivity;

		public UnittestHandler(MainActivity activity) {
			mActivity = activity;
		}

		@Override
			public void handleMessage(Message msg) {
			mActivity.handleMessage(msg);
		}
	}

	/**
	 * Targets Cache/Pic.jpg in the app-specific external directory and hands the camera a content
	 * URI from FileProvider. getUriForFile throws when no provider is registered under this
	 * authority or when the path is outside its configured roots. getExternalFilesDir returns null
	 * when storage is unavailable, and the NullPointerException that follows lands in the catch.
	 */
	private void checkCameraForN() {
		try {
			String cacheDir = getExternalFilesDir("Cache").getAbsolutePath();
			File picFile = new File(cacheDir, "Pic.jpg");
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			String cameraPath = picFile.getAbsolutePath();
			//把File对象转换成Uri对象
			Uri uri = FileProvider.getUriForFile(this,
					"com.pajk.android.fileProvider",
					new File(cameraPath));
			//将Uri对象设置给ACTION_IMAGE_CAPTURE的Intent对象的EXTRA_OUTPUT，用于设置拍照获取的图片的存放地址
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			MainActivity.this.startActivityForResult(intent, SYSTEM_DEF_CAMERA_PIC);
		} catch(Exception e) {
			e.printStackTrace();
			if (e instanceof FileUriExposedException) {
				Toast.makeText(this, "Android兼容性失败", Toast.LENGTH_SHORT).show();
				m_TextView.setText("Android兼容性失败");
			} else {
				Toast.makeText(this, "试图打开相机失败", Toast.LENGTH_SHORT).show();
				m_TextView.setText("试图打开相机失败");
			}
		}
	}

	/**
	 * Same launch as checkCameraForN, but every exception produces the generic camera failure
	 * message.
	 */
	private void checkCameraForM() {
		try {
			String cacheDir = getExternalFilesDir("Cache").getAbsolutePath();
			File picFile = new File(cacheDir, "Pic.jpg");
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			String cameraPath = picFile.getAbsolutePath();
			//把File对象转换成Uri对象
			 Uri uri = FileProvider.getUriForFile(this,
				"com.pajk.android.fileProvider",
				new File(cameraPath));
			//将Uri对象设置给ACTION_IMAGE_CAPTURE的Intent对象的EXTRA_OUTPUT，用于设置拍照获取的图片的存放地址
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			MainActivity.this.startActivityForResult(intent, SYSTEM_DEF_CAMERA_PIC);
		} catch(Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "试图打开相机失败", Toast.LENGTH_SHORT).show();
			m_TextView.setText("试图打开相机失败");
		}
	}

	/**
	 * Only forwards to super, so the captured photo and SYSTEM_DEF_CAMERA_PIC are not examined.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Returns the row count and, when there is at least one row, logs column 0 of the first row.
	 * Null and blob columns are skipped because getString behaviour on them is
	 * implementation-defined. For example, 0 rows logs only the count and returns 0.
	 */
	private static int readCursor(Cursor cursor) {
		int checkCount = cursor.getCount();
		Log.i(TAG, "Cursor count = " + checkCount);

		if (checkCount > 0) {
			cursor.moveToFirst();
			int type = cursor.getType(0);
			if(type != Cursor.FIELD_TYPE_NULL && type != Cursor.FIELD_TYPE_BLOB) {
				String value = cursor.getString(0);
				Log.i(TAG, "Cursor[0] value = " + value);
			}
		}
		return checkCount;
	}
}
