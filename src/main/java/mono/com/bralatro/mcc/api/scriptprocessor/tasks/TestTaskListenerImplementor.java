/*
 * Forwards test-task listener callbacks from Java to a managed .NET peer on the Mono Android
 * runtime. The static initializer registers this class and a table of its native methods, so each
 * private native method is bound before any instance exists. Building the class directly activates
 * the managed peer. After that, each public callback passes its arguments unchanged to its native
 * twin. The reference list lets the runtime tie extra objects to this peer and release them later.
 */
package mono.com.bralatro.mcc.api.scriptprocessor.tasks;

public class TestTaskListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener
{
	public static final String __md_methods;
	static {
		// Each newline-ended entry reads native name, JNI signature, handler getter, then invoker
		// type and assembly, all split by colons; for example "(Lcom/.../TestTask;)V" for
		// n_taskStarted means one TestTask argument and a void return.
		__md_methods = 
			"n_taskComplete:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestTask;Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestResult;)V:GetTaskComplete_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestTask_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.ITestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_taskError:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestTask;Ljava/lang/Exception;Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestResult;)V:GetTaskError_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestTask_Ljava_lang_Exception_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.ITestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_taskProgressUpdated:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestTask;Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestResult;)V:GetTaskProgressUpdated_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestTask_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.ITestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_taskStarted:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestTask;)V:GetTaskStarted_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestTask_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.ITestTaskListenerInvoker, AuraSdk.Android\n" +
			"n_taskTimedOut:(Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestTask;Lcom/bralatro/mcc/api/scriptprocessor/tasks/TestResult;)V:GetTaskTimedOut_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestTask_Lcom_bralatro_mcc_api_scriptprocessor_tasks_TestResult_Handler:Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.ITestTaskListenerInvoker, AuraSdk.Android\n" +
			"";
		// Runs once when the class is first initialized, binding the managed type name to this
		// Java class; this binding is what gives the native methods their bodies.
		mono.android.Runtime.register ("Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.ITestTaskListenerImplementor, AuraSdk.Android", TestTaskListenerImplementor.class, __md_methods);
	}
	
	public TestTaskListenerImplementor ()
	{
		super ();
		// The exact-class test activates the managed peer only for an instance of this class
		// itself, with an empty constructor signature and no arguments; a subclass instance skips
		// this call.
		if (getClass () == TestTaskListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bralatro.Mcc.Api.Scriptprocessor.Tasks.ITestTaskListenerImplementor, AuraSdk.Android", "", this, new java.lang.Object[] {  });
	}
	
	/**
	 * Like every callback here, this passes task and result straight through with no checks, so
	 * nulls reach the managed side as they are.
	 */
	public void taskComplete (com.bralatro.mcc.api.scriptprocessor.tasks.TestTask task, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult result)
	{
		n_taskComplete (task, result);
	}
	
	/**
	 * Has no Java body; the registration in the static block supplies it.
	 */
	private native void n_taskComplete (com.bralatro.mcc.api.scriptprocessor.tasks.TestTask task, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult result);
	
	
	public void taskError (com.bralatro.mcc.api.scriptprocessor.tasks.TestTask task, java.lang.Exception e, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult result)
	{
		n_taskError (task, e, result);
	}
	
	private native void n_taskError (com.bralatro.mcc.api.scriptprocessor.tasks.TestTask task, java.lang.Exception e, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult result);
	
	
	public void taskProgressUpdated (com.bralatro.mcc.api.scriptprocessor.tasks.TestTask task, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult result)
	{
		n_taskProgressUpdated (task, result);
	}
	
	private native void n_taskProgressUpdated (com.bralatro.mcc.api.scriptprocessor.tasks.TestTask task, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult result);
	
	
	public void taskStarted (com.bralatro.mcc.api.scriptprocessor.tasks.TestTask task)
	{
		n_taskStarted (task);
	}
	
	private native void n_taskStarted (com.bralatro.mcc.api.scriptprocessor.tasks.TestTask task);
	
	
	public void taskTimedOut (com.bralatro.mcc.api.scriptprocessor.tasks.TestTask task, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult result)
	{
		n_taskTimedOut (task, result);
	}
	
	private native void n_taskTimedOut (com.bralatro.mcc.api.scriptprocessor.tasks.TestTask task, com.bralatro.mcc.api.scriptprocessor.tasks.TestResult result);
	
	
	/**
	 * Holds objects the runtime attaches to this peer so they stay reachable from Java while it
	 * lives; duplicates are kept.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created on first add, so a peer that never gets a reference never allocates the list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		// Before any add the list does not exist yet, so clearing then does nothing; after that,
		// clearing keeps the empty list for reuse.
		if (refList != null)
			refList.clear ();
	}
}
