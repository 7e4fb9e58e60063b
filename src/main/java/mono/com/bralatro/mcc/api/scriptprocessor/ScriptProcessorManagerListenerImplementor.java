/*
 * Relays script-processor events from Java to a managed Mono listener. The callbacks cover a
 * script starting and completing, plus a task starting, updating its progress, completing, failing
 * and timing out. The static block registers all seven native methods with the runtime before any
 * object exists. The constructor then activates the managed peer, and each public callback hands
 * its arguments unchanged to the matching private native method. Most task callbacks take an int
 * first, followed by the TestTask and, where there is one, the TestResult. The reference list lets
 * the managed side keep Java objects alive between calls.
 */
package mono.com.bralatro.mcc.api.scriptprocessor;

public class ScriptProcessorManagerListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManagerListener
{

	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers
	static {
		// There is one colon-separated entry per native method: name, JNI signature, handler
		// getter, and invoker type with its assembly. The trailing empty string adds nothing; the
		// list ends after the last newline. Renaming a native method or changing its parameters
		// requires a matching change to its entry here.
		__md_methods = 
			"n_onScriptComplete:(Ljava/util/ArrayList;)V:GetOnScriptComplete_Ljava_util_ArrayList_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.IScriptProcessorManagerListenerInvoker, AuraSdk.Android\n" +
			"n_onScriptStarted:(Ljava/util/ArrayList;)V:GetOnScriptStarted_Ljava_util_ArrayList_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.IScriptProcessorManagerListenerInvoker, AuraSdk.Android\n" +
			"n_onTaskComplete:(ILcom/bralatro/mcc/api/scriptprocessor/tasks/TestTask;Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestResult;)V:GetOnTaskComplete_ILcom_bralatro_mcc_api_scriptprocessor_tasks_TestTask_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.IScriptProcessorManagerListenerInvoker, AuraSdk.Android\n" +
			"n_onTaskError:(ILcom/bralatro/mcc/api/scriptprocessor/tasks/TestTask;Ljava/lang/Exception;Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestResult;)V:GetOnTaskError_ILcom_bralatro_mcc_api_scriptprocessor_tasks_TestTask_Ljava_lang_Exception_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.IScriptProcessorManagerListenerInvoker, AuraSdk.Android\n" +
			"n_onTaskProgressUpdated:(ILcom/bralatro/mcc/api/scriptprocessor/tasks/TestTask;Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestResult;)V:GetOnTaskProgressUpdated_ILcom_bralatro_mcc_api_scriptprocessor_tasks_TestTask_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.IScriptProcessorManagerListenerInvoker, AuraSdk.Android\n" +
			"n_onTaskStarted:(ILcom/bralatro/mcc/api/scriptprocessor/tasks/TestTask;)V:GetOnTaskStarted_ILcom_bralatro_mcc_api_scriptprocessor_tasks_TestTask_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.IScriptProcessorManagerListenerInvoker, AuraSdk.Android\n" +
			"n_onTaskTimedOut:(ILcom/bralatro/mcc/api/scriptprocessor/tasks/TestTask;Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestResult;)V:GetOnTaskTimedOut_ILcom_bralatro_mcc_api_scriptprocessor_tasks_TestTask_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.IScriptProcessorManagerListenerInvoker, AuraSdk.Android\n" +
			"";
		// Registration happens once per class load. It must come after the entries above are
		// assigned, because it reads the finished string.
		mono.android.Runtime.register ("Com.Bralatro.Mcc.Api.Scriptprocessor.IScriptProcessorManagerListenerImplementor, AuraSdk.Android", ScriptProcessorManagerListenerImplementor.class, __md_methods);
	}


	public ScriptProcessorManagerListenerImplementor ()
	{
		// Only an object whose exact class is this one triggers activation, with no constructor
		// arguments; subclasses bypass this call.
		if (getClass () == ScriptProcessorManagerListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bralatro.Mcc.Api.Scriptprocessor.IScriptProcessorManagerListenerImplementor, AuraSdk.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The ArrayList reaches the native side as the same reference, and nothing is copied here.
	 */
	public void onScriptComplete (java.util.ArrayList p0)
	{
		n_onScriptComplete (p0);
	}

	private native void n_onScriptComplete (java.util.ArrayList p0);


	public void onScriptStarted (java.util.ArrayList p0)
	{
		n_onScriptStarted (p0);
	}

	private native void n_onScriptStarted (java.util.ArrayList p0);


	/**
	 * The int comes first, followed by the task and its result, in the same order as in the JNI
	 * signature above.
	 */
	public void onTaskComplete (int p0, com.bralatro.mcc.api.scriptprocessor.tasks.TestTask p1, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult p2)
	{
		n_onTaskComplete (p0, p1, p2);
	}

	private native void n_onTaskComplete (int p0, com.bralatro.mcc.api.scriptprocessor.tasks.TestTask p1, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult p2);


	/**
	 * The exception is passed between the task and its result, which matches the
	 * (ILTestTask;LException;LTestResult;)V ordering in the registration string.
	 */
	public void onTaskError (int p0, com.bralatro.mcc.api.scriptprocessor.tasks.TestTask p1, java.lang.Exception p2, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult p3)
	{
		n_onTaskError (p0, p1, p2, p3);
	}

	private native void n_onTaskError (int p0, com.bralatro.mcc.api.scriptprocessor.tasks.TestTask p1, java.lang.Exception p2, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult p3);


	public void onTaskProgressUpdated (int p0, com.bralatro.mcc.api.scriptprocessor.tasks.TestTask p1, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult p2)
	{
		n_onTaskProgressUpdated (p0, p1, p2);
	}

	private native void n_onTaskProgressUpdated (int p0, com.bralatro.mcc.api.scriptprocessor.tasks.TestTask p1, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult p2);


	/**
	 * Unlike the other task callbacks, this one carries no TestResult; its signature takes only
	 * the int and the task.
	 */
	public void onTaskStarted (int p0, com.bralatro.mcc.api.scriptprocessor.tasks.TestTask p1)
	{
		n_onTaskStarted (p0, p1);
	}

	private native void n_onTaskStarted (int p0, com.bralatro.mcc.api.scriptprocessor.tasks.TestTask p1);


	public void onTaskTimedOut (int p0, com.bralatro.mcc.api.scriptprocessor.tasks.TestTask p1, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult p2)
	{
		n_onTaskTimedOut (p0, p1, p2);
	}

	private native void n_onTaskTimedOut (int p0, com.bralatro.mcc.api.scriptprocessor.tasks.TestTask p1, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult p2);

	private java.util.ArrayList refList;
	/**
	 * The list stays null until the first add. Each call appends, so the same object can appear
	 * more than once.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing drops the strong references but keeps the list for reuse. If nothing was ever
	 * added, the list is still null and the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
