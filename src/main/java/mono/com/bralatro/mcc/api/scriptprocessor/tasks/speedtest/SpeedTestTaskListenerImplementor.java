/*
 * Forwards speed-test events from Java to a managed .NET peer on the Mono Android runtime. The
 * events cover three sub-tests, download, ping and upload, plus one final finished event. Static
 * initialization registers this class with a 16-entry method table, so every private native method
 * is bound before an instance is created. Each sub-test has five callbacks: started with no
 * arguments; progress, complete and timed out with that sub-test's own result type; and error with
 * an exception followed by that result. Constructing the class directly activates the managed
 * peer, after which each callback passes its arguments unchanged to its native counterpart.
 */
package mono.com.bralatro.mcc.api.scriptprocessor.tasks.speedtest;

public class SpeedTestTaskListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestTaskListener
{
	/**
	 * Read by the registration call below; each entry's name and signature must mirror one native
	 * method declared in this class.
	 */
	public static final String __md_methods;
	static {
		// Entries use the form name:JNI signature:handler getter:invoker type and assembly; for
		// example n_downloadTaskStarted has signature ()V and handler
		// GetDownloadTaskStartedHandler, while a method with parameters, like
		// n_downloadTaskComplete, carries its parameter types encoded into the handler name.
		__md_methods = 
			"n_downloadTaskComplete:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/download/DownloadTestResult;)V:GetDownloadTaskComplete_Lcom_bralatro_mcc_api_scriptprocessor_tasks_download_DownloadTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_downloadTaskError:(Ljava/lang/Exception;Lcom/bralatro/mcc/api/scriptprocessor/tasks/download/DownloadTestResult;)V:GetDownloadTaskError_Ljava_lang_Exception_Lcom_bralatro_mcc_api_scriptprocessor_tasks_download_DownloadTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_downloadTaskProgressUpdated:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/download/DownloadTestResult;)V:GetDownloadTaskProgressUpdated_Lcom_bralatro_mcc_api_scriptprocessor_tasks_download_DownloadTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_downloadTaskStarted:()V:GetDownloadTaskStartedHandler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_downloadTaskTimedOut:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/download/DownloadTestResult;)V:GetDownloadTaskTimedOut_Lcom_bralatro_mcc_api_scriptprocessor_tasks_download_DownloadTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_pingTaskComplete:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/ping/PingTestResult;)V:GetPingTaskComplete_Lcom_bralatro_mcc_api_scriptprocessor_tasks_ping_PingTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_pingTaskError:(Ljava/lang/Exception;Lcom/bralatro/mcc/api/scriptprocessor/tasks/ping/PingTestResult;)V:GetPingTaskError_Ljava_lang_Exception_Lcom_bralatro_mcc_api_scriptprocessor_tasks_ping_PingTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_pingTaskProgressUpdated:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/ping/PingTestResult;)V:GetPingTaskProgressUpdated_Lcom_bralatro_mcc_api_scriptprocessor_tasks_ping_PingTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_pingTaskStarted:()V:GetPingTaskStartedHandler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_pingTaskTimedOut:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/ping/PingTestResult;)V:GetPingTaskTimedOut_Lcom_bralatro_mcc_api_scriptprocessor_tasks_ping_PingTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_speedTestTaskFinished:()V:GetSpeedTestTaskFinishedHandler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_uploadTaskComplete:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/upload/UploadTestResult;)V:GetUploadTaskComplete_Lcom_bralatro_mcc_api_scriptprocessor_tasks_upload_UploadTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_uploadTaskError:(Ljava/lang/Exception;Lcom/bralatro/mcc/api/scriptprocessor/tasks/upload/UploadTestResult;)V:GetUploadTaskError_Ljava_lang_Exception_Lcom_bralatro_mcc_api_scriptprocessor_tasks_upload_UploadTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_uploadTaskProgressUpdated:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/upload/UploadTestResult;)V:GetUploadTaskProgressUpdated_Lcom_bralatro_mcc_api_scriptprocessor_tasks_upload_UploadTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_uploadTaskStarted:()V:GetUploadTaskStartedHandler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_uploadTaskTimedOut:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/upload/UploadTestResult;)V:GetUploadTaskTimedOut_Lcom_bralatro_mcc_api_scriptprocessor_tasks_upload_UploadTestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerInvoker, AuraSdk.Android\n" +
			"";
		// Happens once at class initialization and binds the managed listener type to this Java
		// class, which supplies the bodies of all the native methods below.
		mono.android.Runtime.register ("Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerImplementor, AuraSdk.Android", SpeedTestTaskListenerImplementor.class, __md_methods);
	}
	
	public SpeedTestTaskListenerImplementor ()
	{
		super ();
		// Only a direct instance of this class activates the managed peer, passing an empty
		// constructor signature and no arguments; a subclass instance skips the call.
		if (getClass () == SpeedTestTaskListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Speedtest.ISpeedTestTaskListenerImplementor, AuraSdk.Android", "", this, new java.lang.Object[] {  });
	}
	
	/**
	 * Hands the download result to the managed side without checking it, so a null result is
	 * passed along as null.
	 */
	public void downloadTaskComplete (com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult result)
	{
		n_downloadTaskComplete (result);
	}
	
	private native void n_downloadTaskComplete (com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult result);
	
	
	/**
	 * Exception comes before result, matching the table descriptor
	 * "(Ljava/lang/Exception;...DownloadTestResult;)V"; reordering these parameters would also
	 * require changing that entry.
	 */
	public void downloadTaskError (java.lang.Exception e, com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult result)
	{
		n_downloadTaskError (e, result);
	}
	
	private native void n_downloadTaskError (java.lang.Exception e, com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult result);
	
	
	public void downloadTaskProgressUpdated (com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult result)
	{
		n_downloadTaskProgressUpdated (result);
	}
	
	private native void n_downloadTaskProgressUpdated (com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult result);
	
	
	/**
	 * The three started callbacks carry no data, so their descriptor is ()V and their handler
	 * names have no parameter suffix.
	 */
	public void downloadTaskStarted ()
	{
		n_downloadTaskStarted ();
	}
	
	/**
	 * Declared without a body; the table entry n_downloadTaskStarted:()V binds it.
	 */
	private native void n_downloadTaskStarted ();
	
	
	public void downloadTaskTimedOut (com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult result)
	{
		n_downloadTaskTimedOut (result);
	}
	
	private native void n_downloadTaskTimedOut (com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult result);
	
	
	/**
	 * The ping group mirrors the download group callback for callback, but carries PingTestResult
	 * instead.
	 */
	public void pingTaskComplete (com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult result)
	{
		n_pingTaskComplete (result);
	}
	
	private native void n_pingTaskComplete (com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult result);
	
	
	/**
	 * Same exception-then-result order as the other error callbacks, and forwarded as is.
	 */
	public void pingTaskError (java.lang.Exception e, com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult result)
	{
		n_pingTaskError (e, result);
	}
	
	private native void n_pingTaskError (java.lang.Exception e, com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult result);
	
	
	public void pingTaskProgressUpdated (com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult result)
	{
		n_pingTaskProgressUpdated (result);
	}
	
	private native void n_pingTaskProgressUpdated (com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult result);
	
	
	/**
	 * Signals only the start of the ping sub-test; no result exists yet, so nothing is passed.
	 */
	public void pingTaskStarted ()
	{
		n_pingTaskStarted ();
	}
	
	private native void n_pingTaskStarted ();
	
	
	public void pingTaskTimedOut (com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult result)
	{
		n_pingTaskTimedOut (result);
	}
	
	private native void n_pingTaskTimedOut (com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult result);
	
	
	/**
	 * The only callback not tied to one sub-test; it takes no arguments and its descriptor is ()V.
	 */
	public void speedTestTaskFinished ()
	{
		n_speedTestTaskFinished ();
	}
	
	private native void n_speedTestTaskFinished ();
	
	
	/**
	 * The upload group repeats the same five-callback shape with UploadTestResult.
	 */
	public void uploadTaskComplete (com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult result)
	{
		n_uploadTaskComplete (result);
	}
	
	private native void n_uploadTaskComplete (com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult result);
	
	
	/**
	 * The exception and result go to the managed side unchanged; this method neither catches nor
	 * rethrows anything.
	 */
	public void uploadTaskError (java.lang.Exception e, com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult result)
	{
		n_uploadTaskError (e, result);
	}
	
	private native void n_uploadTaskError (java.lang.Exception e, com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult result);
	
	
	public void uploadTaskProgressUpdated (com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult result)
	{
		n_uploadTaskProgressUpdated (result);
	}
	
	private native void n_uploadTaskProgressUpdated (com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult result);
	
	
	public void uploadTaskStarted ()
	{
		n_uploadTaskStarted ();
	}
	
	private native void n_uploadTaskStarted ();
	
	
	/**
	 * Reports an upload timeout along with whatever UploadTestResult the caller provides.
	 */
	public void uploadTaskTimedOut (com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult result)
	{
		n_uploadTaskTimedOut (result);
	}
	
	/**
	 * Like every native here, it has no Java body; the registration in the static block provides
	 * its implementation.
	 */
	private native void n_uploadTaskTimedOut (com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult result);
	
	
	/**
	 * Keeps objects the runtime attaches to this peer reachable from Java for as long as the peer
	 * lives; entries may repeat.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Allocated on the first add only, so peers that never receive a reference never create a
		// list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		// A peer that never had an add has no list, so clearing then does nothing; otherwise the
		// list is emptied but kept for later adds.
		if (refList != null)
			refList.clear ();
	}
}
