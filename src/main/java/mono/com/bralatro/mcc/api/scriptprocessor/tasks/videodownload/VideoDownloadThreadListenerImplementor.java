/*
 * Forwards each video download listener callback from Java into a managed .NET peer through
 * private native methods. The static block registers the class and its native method table with
 * the Mono runtime once, when the class is initialized, before any instance exists. The
 * constructor then activates the matching managed object, and each of the five public callbacks
 * hands its arguments unchanged to its n_ counterpart. The refList field keeps added objects
 * reachable from the Java side until monodroidClearReferences empties it.
 */
package mono.com.bralatro.mcc.api.scriptprocessor.tasks.videodownload;

public class VideoDownloadThreadListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThreadListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry names a native method, its JNI signature, the managed
		// handler getter that supplies its body and the managed type that holds it. The trailing
		// empty string only closes the concatenation. Entries must match the native declarations
		// below by name and signature.
		__md_methods = 
			"n_videoDownloadThreadDownloadProgressUpdated:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/videodownload/VideoDownloadThread;JJ)V:GetVideoDownloadThreadDownloadProgressUpdated_Lcom_bralatro_mcc_api_scriptprocessor_tasks_videodownload_VideoDownloadThread_JJHandler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Videodownload.IVideoDownloadThreadListenerInvoker, AuraSdk.Android\n" +
			"n_videoDownloadThreadFinished:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/videodownload/VideoDownloadThread;Ljava/lang/String;IJJLjava/util/ArrayList;Ljava/util/ArrayList;)V:GetVideoDownloadThreadFinished_Lcom_bralatro_mcc_api_scriptprocessor_tasks_videodownload_VideoDownloadThread_Ljava_lang_String_IJJLjava_util_ArrayList_Ljava_util_ArrayList_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Videodownload.IVideoDownloadThreadListenerInvoker, AuraSdk.Android\n" +
			"n_videoDownloadThreadFinishedWithError:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/videodownload/VideoDownloadThread;Ljava/lang/String;Ljava/lang/Throwable;)V:GetVideoDownloadThreadFinishedWithError_Lcom_bralatro_mcc_api_scriptprocessor_tasks_videodownload_VideoDownloadThread_Ljava_lang_String_Ljava_lang_Throwable_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Videodownload.IVideoDownloadThreadListenerInvoker, AuraSdk.Android\n" +
			"n_videoDownloadThreadReceivedResponse:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/videodownload/VideoDownloadThread;Ljava/lang/String;J)V:GetVideoDownloadThreadReceivedResponse_Lcom_bralatro_mcc_api_scriptprocessor_tasks_videodownload_VideoDownloadThread_Ljava_lang_String_JHandler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Videodownload.IVideoDownloadThreadListenerInvoker, AuraSdk.Android\n" +
			"n_videoDownloadThreadStarted:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/videodownload/VideoDownloadThread;Ljava/lang/String;)V:GetVideoDownloadThreadStarted_Lcom_bralatro_mcc_api_scriptprocessor_tasks_videodownload_VideoDownloadThread_Ljava_lang_String_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Videodownload.IVideoDownloadThreadListenerInvoker, AuraSdk.Android\n" +
			"";
		// Runs in the static initializer, so the bindings are in place before any constructor or
		// callback of this class can run.
		mono.android.Runtime.register ("Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Videodownload.IVideoDownloadThreadListenerImplementor, AuraSdk.Android", VideoDownloadThreadListenerImplementor.class, __md_methods);
	}

	public VideoDownloadThreadListenerImplementor ()
	{
		super ();
		// The exact-class test skips activation when a subclass is being built, so a subclass's
		// own constructor creates its peer instead. For a plain instance, the empty signature and
		// empty argument array ask for the managed no-argument constructor.
		if (getClass () == VideoDownloadThreadListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.Videodownload.IVideoDownloadThreadListenerImplementor, AuraSdk.Android", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Does no work in Java and returns only when the native call returns, so the calling download
	 * thread waits while the managed handler runs.
	 */
	public void videoDownloadThreadDownloadProgressUpdated (com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThread p0, long p1, long p2)
	{
		n_videoDownloadThreadDownloadProgressUpdated (p0, p1, p2);
	}

	private native void n_videoDownloadThreadDownloadProgressUpdated (com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThread p0, long p1, long p2);


	/**
	 * Both ArrayList parameters are raw lists, so their element types are not checked on this side
	 * before crossing.
	 */
	public void videoDownloadThreadFinished (com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThread p0, java.lang.String p1, int p2, long p3, long p4, java.util.ArrayList p5, java.util.ArrayList p6)
	{
		n_videoDownloadThreadFinished (p0, p1, p2, p3, p4, p5, p6);
	}

	private native void n_videoDownloadThreadFinished (com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThread p0, java.lang.String p1, int p2, long p3, long p4, java.util.ArrayList p5, java.util.ArrayList p6);


	/**
	 * The Throwable is passed along as a value rather than thrown, so the caller carries on once
	 * this returns.
	 */
	public void videoDownloadThreadFinishedWithError (com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThread p0, java.lang.String p1, java.lang.Throwable p2)
	{
		n_videoDownloadThreadFinishedWithError (p0, p1, p2);
	}

	private native void n_videoDownloadThreadFinishedWithError (com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThread p0, java.lang.String p1, java.lang.Throwable p2);


	public void videoDownloadThreadReceivedResponse (com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThread p0, java.lang.String p1, long p2)
	{
		n_videoDownloadThreadReceivedResponse (p0, p1, p2);
	}

	private native void n_videoDownloadThreadReceivedResponse (com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThread p0, java.lang.String p1, long p2);


	public void videoDownloadThreadStarted (com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThread p0, java.lang.String p1)
	{
		n_videoDownloadThreadStarted (p0, p1);
	}

	private native void n_videoDownloadThreadStarted (com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThread p0, java.lang.String p1);

	/**
	 * Created lazily on the first add, so an instance that never receives a reference holds no
	 * list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// The null check covers a clear before any add. clear empties the existing list and keeps
		// it for later adds.
		if (refList != null)
			refList.clear ();
	}
}
